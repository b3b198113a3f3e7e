/*
 * Decoder contract: handles checks a source, and decode turns it into a Resource for the given
 * width and height.
 */
package image.load.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options)
            throws IOException;
}
