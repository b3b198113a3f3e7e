/*
 * Runs three ad formats through shared static state: interstitials, banners and native templates.
 * showInterstitial uses the interstitial cached by loadInterstitial if there is one. Otherwise it
 * loads one on the spot behind a loading dialog that cannot be cancelled. Either way it reports
 * through the AdResultCallback stored in interstitialCallback. showBannerAd and showNativeAd check
 * connectivity, load into the given views and hide the shimmer placeholder from their callbacks;
 * on failure they hide the views and call ViewUtils.exitImmersiveMode. Every field is static, so
 * all callers share one cached interstitial, one banner, one request counter and one loading
 * dialog.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import res.Layouts;
import res.Styles;
import util.ViewUtils;

import m7.d_2;
import m7.f_2;
import m7.g_2;
import m7.h_2;
import m7.j_2;
import m7.m_2;
import m7.n_2;

import z7.a_2;

public abstract class AdFlags {
    /**
     * Cached interstitial filled by loadInterstitial; showInterstitial uses it when non-null, and
     * the e() override there sets it back to null so the same ad is not reused.
     */
    public static a_2 interstitialAd;
    /**
     * Latest banner view; loadBannerAd replaces it on every call, and showBannerAd adds it to the
     * container right after.
     */
    public static j_2 bannerAd;
    /**
     * Starts true and is set to false by either native failure handler; this class never sets it
     * back to true.
     */
    public static boolean nativeAdEnabled = true;
    /**
     * Counts interstitial requests since the last one that went on to an ad.
     */
    public static int showCount = 0;
    /**
     * The anonymous listeners read this field, not the method parameter, so results go to
     * whichever callback was stored last.
     */
    public static AdResultCallback interstitialCallback;
    /**
     * Set true in the e() overrides and false in b(), c() and the load failure handler.
     */
    public static boolean dialogShowing = false;
    /**
     * One shared dialog, built by showLoadingDialog and dismissed by the callbacks of the
     * load-on-the-spot path.
     */
    public static Dialog loadingDialog;

    /**
     * Worked example: with getAdmShowClick() returning 3, the first two calls raise showCount to 1
     * and 2 and fail at once; the third makes it 3, which is not below 3, so the counter resets
     * and an ad is tried. With the default of 1 every call passes.
     */
    public static void showInterstitial(final Activity activity, AdResultCallback adButtonClickListener) {
        // Only every n-th request (n = the remote "afterClick" value in AdHelper) goes on to an ad;
        // the others are skipped through onAdFailed.
        if (++showCount < new AdHelper(activity).getAdmShowClick()) {
            adButtonClickListener.onAdFailed();
            return;
        }
        // Reset before any ad work, so the next cycle counts from zero whether or not this ad
        // loads.
        showCount = 0;
        interstitialCallback = adButtonClickListener;
        // Cached path: no loading dialog is shown here, so its handlers dismiss none.
        if (interstitialAd != null) {
            interstitialAd.e(activity);
            interstitialAd.c(new m_2() {
                @Override
                public void b() {
                    interstitialCallback.onAdDismissed();
                    dialogShowing = false;

                }

                @Override
                public void c(m7.b_2 adError) {
                    interstitialCallback.onAdFailed();
                    dialogShowing = false;
                }

                @Override
                public void e() {
                    // Clearing the cache means the next request loads on the spot unless
                    // loadInterstitial refills it first.
                    interstitialAd = null;
                    dialogShowing = true;
                }


            });
        } else {
            // Load-on-the-spot path: the dialog covers the load; both failure handlers and e()
            // dismiss it.
            showLoadingDialog(activity);
            g_2 adRequest = new g_2.a_2().g();
            // Uses AdHelper's interstitial unit id; a() handles the error case and b() hands the
            // loaded ad to onAdReady.
            a_2.b(activity, new AdHelper(activity).getInterstitialAdUnitId(), adRequest, new z7.b_2() {
                @Override
                public void a(n_2 loadAdError) {
                    loadingDialog.dismiss();
                    interstitialCallback.onAdFailed();
                    dialogShowing = false;
                }

                @Override
                public void b(a_2 interstitialAd) {
                    onAdReady(interstitialAd);
                }

                // The parameter shadows the static field, so this ad is used once and never
                // cached; a later request loads again unless loadInterstitial has filled
                // interstitialAd.
                public void onAdReady(a_2 interstitialAd) {
                    interstitialAd.e(activity);
                    interstitialAd.c(new m_2() {
                        @Override
                        public void b() {
                            interstitialCallback.onAdDismissed();
                            dialogShowing = false;
                        }

                        @Override
                        public void c(m7.b_2 adError) {
                            loadingDialog.dismiss();
                            interstitialCallback.onAdFailed();
                            dialogShowing = false;
                        }

                        @Override
                        public void e() {
                            dialogShowing = true;
                            loadingDialog.dismiss();
                        }


                    });
                }
            });

        }


    }

    /**
     * Exceptions from building or showing the dialog are caught and ignored, so the caller always
     * goes on to the load.
     */
    public static void showLoadingDialog(Activity activity) {
        try {
            // Builds and shows a new dialog unless one is already showing.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                // A new dialog for each show binds it to the current activity rather than an
                // earlier one.
                loadingDialog = new Dialog(activity, Styles.religionDialogStyle);
                // Transparent window background, so only the layout's own content is drawn.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setContentView(Layouts.dialog_loading);//loading dialog layout
                loadingDialog.show();
                // Not cancelable, so the back key cannot close it; it stays until a dismiss()
                // call.
                loadingDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts the container width to density-independent units for h_2.a; example: a 1080 px
     * container at density 2.75 gives (int)(1080 / 2.75) = 392.
     */
    public static h_2 getAdSize(Activity activity, LinearLayoutCompat adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // A container not yet laid out reports width 0, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast drops the fraction rather than rounding.
        int adWidth = (int) (adWidthPixels / density);

        return h_2.a(activity, adWidth);
    }

    /**
     * Creates a fresh banner each call, sizes it from getAdSize and attaches a listener; the
     * caller adds bannerAd to the layout.
     */
    public static void loadBannerAd(Activity activity, boolean isCollapsible, ShimmerFrameLayout shimmerLayout, LinearLayoutCompat adContainer, String adID) {
        bannerAd = new j_2(activity);
        g_2 adRequest = new g_2.a_2().g();
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        bannerAd.setAdSize(getAdSize(activity, adContainer));
        // For collapsible banners the plain request is replaced by one carrying a "collapsible"
        // extra set to "bottom" for the AdMob adapter.
        if (isCollapsible) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            adRequest = ((g_2.a_2) new g_2.a_2()
                    .b(AdMobAdapter.class, extras))
                    .g();
        }
        bannerAd.b(adRequest);

        bannerAd.setAdListener(new d_2() {
            @Override
            public void f(n_2 loadAdError) {
                super.f(loadAdError);
                shimmerLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);

                ViewUtils.exitImmersiveMode(activity);
            }


            // Hides only the shimmer, leaving the banner's container visible.
            @Override
            public void p() {
                super.p();
                shimmerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Preloads into interstitialAd so the next showInterstitial past the threshold skips the
     * loading dialog; does nothing while one is cached, and a failure leaves the field null so the
     * load-on-the-spot path is used.
     */
    public static void loadInterstitial(Context context) {
        if (interstitialAd == null) {
            g_2 adRequest = new g_2.a_2().g();
            a_2.b(context, new AdHelper(context).getInterstitialAdUnitId(), adRequest, new z7.b_2() {
                @Override
                public void a(n_2 loadAdError) {
                    interstitialAd = null;

                }

                @Override
                public void b(a_2 ad) {
                    onAdReady(ad);
                }

                public void onAdReady(a_2 ad) {
                    interstitialAd = ad;
                }

            });

        }
    }

    /**
     * Offline, the placeholder and container are just hidden; online, any exception from loading
     * or adding the view takes the same hiding path plus exitImmersiveMode.
     */
    public static void showBannerAd(Activity activity, LinearLayoutCompat adContainer, ShimmerFrameLayout shimmerLayout, boolean isCollapsible, String adID) {
        boolean isConnected = App.getInstance().isNetworkAvailable(activity);
        if (isConnected) {
            try {

                loadBannerAd(activity, isCollapsible, shimmerLayout, adContainer, adID);
                // Clears earlier banners so the container holds only the new one.
                adContainer.removeAllViews();
                adContainer.addView(bannerAd);
            } catch (Exception e) {

                shimmerLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);

                ViewUtils.exitImmersiveMode(activity);
            }

        } else {
            shimmerLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Uses AdHelper's native unit id and does no connectivity check, unlike showNativeAd; success
     * shows the template and hides the shimmer, failure hides both and clears nativeAdEnabled.
     */
    public static void loadNativeAd(Activity activity, TemplateView template, ShimmerFrameLayout shimmerLayout, String adID) {

        f_2.a_2 nativeAd = new f_2.a_2(activity, new AdHelper(activity).getNativeAdUnitId());
        nativeAd.b(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                template.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                // The stored button color defaults to "#2F9E33" when none was saved.
                template.c(nativeAd, new AdHelper(activity).getAddButtonColor());
            }
        })
                .c(new d_2() {
                    @Override
                    public void f(n_2 loadAdError) {
                        super.f(loadAdError);
                        template.setVisibility(View.GONE);
                        nativeAdEnabled = false;
                        ViewUtils.exitImmersiveMode(activity);
                        shimmerLayout.setVisibility(View.GONE);
                    }
                }).a().a(new g_2.a_2().g());
    }

    /**
     * Receives the outcome of showInterstitial: onAdFailed for load or show errors and for a
     * skipped request, onAdDismissed from the b() callback.
     */
    public interface AdResultCallback {
        void onAdFailed();

        void onAdDismissed();
    }

    /**
     * Same flow as loadNativeAd but with the caller's adID, a connectivity check first, and the
     * outer container also hidden on failure or when offline.
     */
    public static void showNativeAd(Activity activity, TemplateView template, ShimmerFrameLayout shimmerLayout, RelativeLayout container, String adID) {
        boolean isConnected = App.getInstance().isNetworkAvailable(activity);
        if (isConnected) {
            f_2.a_2 nativeAd = new f_2.a_2(activity, adID);
            nativeAd.b(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    template.setVisibility(View.VISIBLE);
                    shimmerLayout.setVisibility(View.GONE);
                    template.c(nativeAd, new AdHelper(activity).getAddButtonColor());
                }
            })
                    .c(new d_2() {
                        @Override
                        public void f(n_2 loadAdError) {
                            super.f(loadAdError);
                            template.setVisibility(View.GONE);
                            shimmerLayout.setVisibility(View.GONE);
                            nativeAdEnabled = false;
                            container.setVisibility(View.GONE);

                            ViewUtils.exitImmersiveMode(activity);
                        }
                    }).a().a(new g_2.a_2().g());
        } else {
            container.setVisibility(View.GONE);
            template.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
        }


    }
}
