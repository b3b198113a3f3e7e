package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public final class DefaultDrawableResource extends DrawableResource {

  public DefaultDrawableResource(Drawable drawable) {
    super(drawable);
  }

  /**
   * Returns {@code null} if drawable is {@code null} and a new Resource otherwise.
   */
  public static Resource<Drawable> wrap(Drawable drawable) {
    return drawable != null ? new DefaultDrawableResource(drawable) : null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Class<Drawable> getResourceClass() {
    // Reports the runtime class of the wrapped drawable, not Drawable.class.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Intrinsic sizes can be -1, so the result is kept at least 1. For example, 10x20 gives 800.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @SuppressWarnings("PMD.UselessOverridingMethod")
  @Override
  public void recycle() {
    // nothing to do here.
  }
}
