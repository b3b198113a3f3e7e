/*
 * Abstract contract exposing a title, body text and drawable icon for subclasses to supply.
 */
package app.di2;

import android.graphics.drawable.Drawable;

public abstract class AbstractIconInfo {
    public abstract String getTitle();
    public abstract String getBody();
    public abstract Drawable getIcon();
}
