package com.ralrazo.viewmonthcalendar.calendr;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Applies subtle scale and alpha effects to ViewPager pages while scrolling.
 */
public class DepthPageTransformer implements ViewPager2.PageTransformer {
    public final MainActivity mainActivity;

    public DepthPageTransformer(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Interpolates page scale and alpha based on horizontal position.
     *
     * @param page Page view being transformed.
     * @param position Page scroll position offset.
     */
    @Override
    public void transformPage(View page, float position) {
        // At position 0 closeness is 1, giving scale 1.0 and alpha 1.6 (clamped to 1 by the view);
        // at ±1 it gives scale 0.8 and alpha 0.9.
        float closeness = 1.0F - Math.abs(position);
        // Beyond one page away closeness goes negative, so scale and alpha keep shrinking, e.g.
        // position 2 gives scale 0.6 and alpha 0.2.
        float alphaPart = closeness * 0.7F;
        float scalePart = 0.2F * closeness;
        // Only Y is scaled, so pages keep their full width and no horizontal gaps open between
        // them.
        page.setScaleY(scalePart + 0.8F);
        float alpha = alphaPart + 0.9F;
        page.setAlpha(alpha);
    }
}
