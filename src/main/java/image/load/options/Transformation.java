package image.load.options;

import android.content.Context;

import q4.u_2;

/**
 * A Transformation is also a Key, so it contributes to the disk cache key.
 */
public interface Transformation extends Key {
    u_2 transform(Context context, u_2 resource, int outWidth, int outHeight);
}
