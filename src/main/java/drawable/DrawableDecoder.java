package drawable;

import android.graphics.drawable.Drawable;

import image.load.options.Options;
import image.load.options.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * A simple {@link image.load.options.ResourceDecoder} that returns a {@link Resource} representing an {@link
 * android.graphics.drawable.Drawable} by wrapping it, or returns {@code null} if the source is
 * null.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(Drawable source, Options options) {
        // Accepts every drawable. A null source makes decode return null instead of a resource.
        return true;
    }

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
        return DefaultDrawableResource.wrap(source);
    }
}
