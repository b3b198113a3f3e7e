package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Tries the themed path first and falls back to the compat path. All methods are static.
 */
public abstract class ResourceDrawableLoader {

    // Cleared once the themed loading path turns out to be missing at runtime.
    public static volatile boolean themeApiEnabled = true;

    /**
     * Loads a {@link Drawable} from the resources of {@code testContext} without a theme.
     *
     * @param context the context whose package is compared on failure.
     * @param testContext the context whose resources are used.
     * @param resId the resource to load.
     */
    public static Drawable loadDrawableForContext(Context context, Context testContext, int resId) {
        return loadDrawableInternal(context, testContext, resId, /*theme=*/ null);
    }

    /**
     * Loads a {@link Drawable} using {@link Context#getResources()}.
     *
     * @param appContext The context whose resources are used.
     * @param resId The resource to load.
     * @param theme The theme to apply, or {@code null} for the context's theme.
     */
    public static Drawable loadDrawable(Context appContext, int resId, Theme theme) {
        return loadDrawableInternal(appContext, appContext, resId, theme);
    }

    public static Drawable loadDrawableInternal(Context appContext, Context resourceContext,
                                                 int resId, Theme theme) {
        try {
            // Once themeApiEnabled is false, every later call in the process goes straight to the
            // compat loader. Nothing shown sets it back to true.
            if (themeApiEnabled) {
                return loadDrawableThemed(resourceContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // The themed path is unavailable; use the compat path from now on.
            themeApiEnabled = false;
        } catch (IllegalStateException e) {
            // A resource from another package is loaded without the themed path.
            if (!appContext.getPackageName().equals(resourceContext.getPackageName())) {
                // A resource from another package is loaded without a theme. For the same package
                // the exception is rethrown.
                return ContextCompat.getDrawable(resourceContext, resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // Fall through to the compat loader.
        }

        // The compat loader always gets a theme: the resource context's own theme when none was
        // passed.
        if (theme == null) {
            theme = resourceContext.getTheme();
        }
        return loadDrawableCompat(resourceContext, resId, theme);
    }

    public static Drawable loadDrawableCompat(Context context, int resId, Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadDrawableThemed(Context context, int resId, Theme theme) {
        if (theme != null) {
            // The wrapper takes the configuration of the theme's Resources, so resources resolve
            // against that configuration and not the base context's.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }

        return AppCompatResources.getDrawable(context, resId);
    }
}
