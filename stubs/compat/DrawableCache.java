// Stand-in for the compat drawable loader of drawable/ResourceDrawableLoader's themed path: hands on to AppCompatResources.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableCache {
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
