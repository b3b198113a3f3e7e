// Stand-in for Glide's header listener for ImageDecoder (drawable/AnimatedImageDecoder): decodes at the requested size
// when one is given (Glide's "original size" is not positive).
package bitmap;

import android.graphics.ImageDecoder;

import image.load.options.Options;

public final class SizedDecodeOptions implements ImageDecoder.OnHeaderDecodedListener {
    final int width, height;

    public SizedDecodeOptions(int width, int height, Options options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Sets the exact size given; Glide scales by the options' downsample strategy.
        if (width > 0 && height > 0) decoder.setTargetSize(width, height);
    }
}
