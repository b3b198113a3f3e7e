/*
 * Reads a byte sequence by index through getByte, with size reporting its length.
 */
package app.events;

public interface ByteListAccessor {
    byte getByte(int i);
    int size();
}
