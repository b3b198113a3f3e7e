/*
 * Wraps an ad's content view in a frame sized from the ad's first declared size and overlays text
 * bars built from the ad's overlay JSON. create() sets the size, adds the content, registers the
 * overlay for layout and scroll callbacks, then adds header and footer bars in one RelativeLayout.
 * On every layout pass or scroll, the content is shifted by the negative of the overlay's window
 * position, so it stays at the window's top edge while the frame itself moves.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import adsinternal.AdServices;

import adsclient.ClientServices;

public final class HeaderFooterOverlay extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {

    public View contentView;
    public final Context context;

    public HeaderFooterOverlay(Context context) {
        super(context);
        this.context = context;
    }

    public static HeaderFooterOverlay create(Context context, View contentView, AdResponse ad) {
        HeaderFooterOverlay overlay = new HeaderFooterOverlay(context);
        // With no sizes listed, the overlay gets no explicit layout params here.
        if (!ad.adSizes.isEmpty()) {
            Resources resources = overlay.context.getResources();
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (metrics != null) {
                    AdDimensions size = (AdDimensions) ad.adSizes.get(0);
                    // Sizes are in dp, scaled by density, then truncated; for example, 320 dp at
                    // density 2.0 gives 640 px.
                    overlay.setLayoutParams(new FrameLayout.LayoutParams(
                            (int) (size.width * metrics.density),
                            (int) (size.height * metrics.density)
                    ));
                }
            }
        }
        overlay.contentView = contentView;
        overlay.addView(contentView);
        AdServices.viewTreeHelper();
        ViewTreeHelper.addGlobalLayoutListener(overlay, overlay);
        AdServices.viewTreeHelper();
        ViewTreeHelper.addScrollChangedListener(overlay, overlay);

        JSONObject config = ad.overlayConfig;

        RelativeLayout layout = new RelativeLayout(overlay.context);

        JSONObject header = config.optJSONObject("header");
        if (header != null) {
            // 10 and 12 are RelativeLayout's align-parent-top and align-parent-bottom rules, so
            // the header sits at the top and the footer at the bottom.
            overlay.addBar(header, layout, 10);
        }

        JSONObject footer = config.optJSONObject("footer");
        if (footer != null) {
            overlay.addBar(footer, layout, 12);
        }

        // The bar layout is added after the content view, so FrameLayout draws the bars on top of
        // it.
        overlay.addView(layout);

        return overlay;
    }

    public final int dpToPx(double value) {
        ClientServices.displayHelper();
        // The double is truncated before conversion, so 2.9 dp is converted as 2 dp.
        return clientutil.DisplayHelper.dpToPixels(context, (int) value);
    }

    public final void addBar(JSONObject view, RelativeLayout container, int rule) {
        TextView barTextView = new TextView(context);
        barTextView.setTextColor(-1);
        barTextView.setBackgroundColor(-16777216);
        barTextView.setGravity(17);
        // Missing keys fall back to empty text, 11 sp text, zero padding and a 15 dp height.
        barTextView.setText(view.optString("text", ""));
        barTextView.setTextSize((float) view.optDouble("text_size", 11));
        int padding = dpToPx(view.optDouble("padding", 0));
        barTextView.setPadding(0, padding, 0, padding);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(view.optDouble("height", 15))
        );
        params.addRule(rule);

        container.addView(barTextView, params);
    }

    @Override
    public final void onGlobalLayout() {
        int[] location = new int[2];
        getLocationInWindow(location);
        // For example, with the overlay at window y 300, the content is set to y -300, which
        // places it at the window's top.
        contentView.setY((float) (-location[1]));
    }

    @Override
    public final void onScrollChanged() {
        int[] location = new int[2];
        getLocationInWindow(location);
        contentView.setY((float) (-location[1]));
    }
}
