/*
 * Contract for writing an object to a file under given Options, with a boolean result.
 */
package image.load.options;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
