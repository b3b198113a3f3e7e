/*
 * Holds a non-null drawable, and checkNotNull rejects null at construction. get returns a fresh
 * drawable from the constant state when there is one, and otherwise the held instance itself.
 * initialize calls prepareToDraw on the backing bitmap of BitmapDrawable and
 * BitmapProvidingDrawable instances and leaves other drawable types untouched.
 */
package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import animated.BitmapProvidingDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource implements Resource<Drawable>, Initializable {
  public final Drawable drawable;

  public DrawableResource(Drawable drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  public final Drawable get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    Drawable drawable = this.drawable;
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof BitmapProvidingDrawable) {
      ((BitmapProvidingDrawable) drawable).getBitmap().prepareToDraw();
    }
  }
}
