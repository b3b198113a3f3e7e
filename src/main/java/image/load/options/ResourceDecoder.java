package image.load.options;

import java.io.IOException;

import q4.u_2;

public interface ResourceDecoder {
    u_2 decode(Object source, int width, int height, Options options) throws IOException;

    /**
     * Reports whether this decoder accepts source with these options. It may throw IOException.
     */
    boolean handles(Object source, Options options)
            throws IOException;
}
