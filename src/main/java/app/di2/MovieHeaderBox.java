/*
 * Parses the mvhd full box header. getVersion runs parseDetails first if the box has not been
 * parsed yet, and parse reads the version byte and three flag bytes. The name argument is ignored
 * in favour of "mvhd".
 */
package app.di2;

import java.nio.ByteBuffer;

public abstract class MovieHeaderBox extends BaseBox implements FullBox {
    public int version;

    public MovieHeaderBox(String name) {
        super("mvhd");
    }

    public final int getVersion() {
        if (!parsed) {
            parseDetails();
        }
        return this.version;
    }

    public final long parse(ByteBuffer byteBuffer) {
        // Reads one version byte and the three flag bytes, the 4 returned.
        this.version = BoxReader.toUnsignedInt(byteBuffer.get());
        BoxReader.readFlags(byteBuffer);
        return 4;
    }
}
