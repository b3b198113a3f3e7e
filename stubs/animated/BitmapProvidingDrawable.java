// Stand-in for Glide's animated drawable that hands out its first frame (drawable/DrawableResource prepares it).
package animated;

import android.graphics.Bitmap;

public interface BitmapProvidingDrawable {
    Bitmap getBitmap();
}
