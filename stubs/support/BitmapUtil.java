// Stand-in for Glide's bitmap size helper (drawable/AnimatedImageDecoder): bytes one pixel takes in a bitmap config.
package support;

import android.graphics.Bitmap;

public final class BitmapUtil {
    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) return 1;
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) return 2;
        return config == Bitmap.Config.RGBA_F16 ? 8 : 4;
    }
}
