package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the native ad template view. No native ad loads here, so it stays empty and the app hides it. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a loaded ad with the given button colour; never reached, as no ad loads. */
    public void c(NativeAd nativeAd, String buttonColor) {
    }
}
