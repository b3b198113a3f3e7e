/*
 * Declares a lookup of an Object by String key.
 */
package app.events;

public interface ValueLookup {
    Object lookup(String key);

}
