/*
 * Runs the app's startup screen: it clears leftover ad state, applies the saved language, requests
 * ad consent, optionally starts the ads SDK, and then picks the next screen. Control flows from
 * onCreate through requireConsent to onConsentUpdated, then either directly or via the ads SDK
 * callback into routeToNextScreen. That method either starts a countdown (no language chosen yet)
 * or calls launchMainOrPermission, which opens MainActivity or PermissionActivity depending on
 * permission checks. The shared static App.isPaused flag blocks navigation while the activity is
 * paused, and onResume retries the routing step once it clears.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import ads.AdController;
import app.ads.AdFlags;
import app.ads.AdHelper;
import app.ads.AppOpenManager;
import app.ads.ConsentManager;
import app.ads.SplashTimer;
import app.binding.ImageTitleBinding;
import res.ArrayIds;

import com.ralrazo.viewmonthcalendar.calendr.activity.PermissionActivity;
import com.ralrazo.viewmonthcalendar.calendr.activity.PreferencesUtility;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import m7.u_2;

import mb.e_2;

import permission.CalendarPermissionUtils;
import permission.SpecialPermissionUtils;

import s7.b_2;
import s7.c_2;

import util.ViewUtils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Assigned in requireConsent and read in onConsentUpdated, so the consent request must be made
     * before its callback can run.
     */
    public ConsentManager consentInfo;
    public ImageTitleBinding splashBinding;
    /**
     * Ensures the ads SDK is started at most once; a repeated consent callback skips straight to
     * routing.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Must exist before requireConsent runs, because the consent result can route immediately into
     * startCountdown, and the back callback and onResume also use it.
     */
    public SplashTimer startupHelper;

    private void requireConsent() {

        consentInfo = ConsentManager.getInstance(getApplicationContext());
        consentInfo.requestConsent(this, this::onConsentUpdated);

    }

    public final void onConsentUpdated(e_2 requestConsentError) {
        if (requestConsentError != null) {
            String.format("%s: %s", requestConsentError.a(), requestConsentError.b());
        }
        if (consentInfo.canRequestAds()) {
            initAdsThenRoute();
        } else {
            routeToNextScreen();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // On API levels above 31 with a language already chosen, the system splash stays up
        // because its keep condition is always true; splashBinding is never inflated in this
        // branch.
        if (Build.VERSION.SDK_INT > 31 && App.getInstance().getBooleanPref("isLanguageSelected")) {
            SplashScreen
                    .installSplashScreen(this)
                    .setKeepOnScreenCondition(() -> true);
        } else {
            splashBinding = ImageTitleBinding.inflate(getLayoutInflater());
            setContentView(splashBinding.getRoot());

            // The "dd" pattern yields a day such as "07", so the title shows "0" at 700 ms and
            // "07" at 1000 ms.
            String splashDay = new SimpleDateFormat("dd").format(System.currentTimeMillis());

            if (splashDay.length() > 1) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splashBinding.title.setText("" + splashDay.charAt(0));
                    }
                }, 700);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splashBinding.title.append("" + splashDay.charAt(1));
                    }
                }, 1000);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splashBinding.title.setText(splashDay);
                    }
                }, 700);
            }

        }

        // The order matters: ad globals are cleared and the locale applied before consent can
        // trigger any ad loading or navigation.
        startupHelper = new SplashTimer();
        resetAdState();
        applySavedLocale();
        requireConsent();


        // Back exits the whole task only when no ad is showing, and the countdown is cancelled
        // first so it cannot fire after the exit.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!AdController.isShowing) {
                    startupHelper.cancelTimer();
                    finishAffinity();

                }
            }
        });
    }


    /**
     * Called from the ads SDK initialization callback to continue the startup flow.
     */
    public static void onAdsFinished(SplashActivity activity) {
        activity.routeToNextScreen();

    }

    public final void initAdsThenRoute() {
        // getAndSet returns the previous value, so only the first call starts initialization;
        // later calls route immediately.
        if (adsInitialized.getAndSet(true)) {
            routeToNextScreen();
            return;
        }

        MobileAds.c(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
                onAdsFinished(SplashActivity.this);
            }
        });
        MobileAds.d(new u_2.a_2()
                .b(ViewUtils.getHashList())
                .a());

    }

    /**
     * Clears static ad references and counters so a new launch does not reuse ad state from an
     * earlier session.
     */
    private void resetAdState() {
        AdFlags.interstitialAd = null;
        AppOpenManager.appOpenAd = null;
        AdController.currentAd = null;

        AdFlags.showCount = 0;
        App.isAdShowing = false;

        AdHelper appOpenAdClassInstance = new AdHelper(this);
        appOpenAdClassInstance.setAppOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only after a pause, since launchMainOrPermission returns early while App.isPaused
        // is true and a transition skipped during the pause happens here instead.
        if (App.isPaused) {
            App.isPaused = false;
            boolean languageSelected = App.getInstance().getBooleanPref("isLanguageSelected");
            if (!languageSelected) {
                startupHelper.onCountdownFinished(this);
            } else {
                launchMainOrPermission();
            }

        }
    }

    public void applySavedLocale() {
        // The saved language position indexes the language-code array; the resulting locale
        // becomes the default and updates this activity's resources.
        Locale locale = new Locale(getResources().getStringArray(ArrayIds.languageCodes)[PreferencesUtility.getLanguagePosition(this)]);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
    }


    public final void routeToNextScreen() {
        // With no language chosen, an ad is loaded and a countdown started; otherwise the app-open
        // ad is requested and navigation proceeds at once.
        boolean languageSelected = App.getInstance().getBooleanPref("isLanguageSelected");
        if (!languageSelected) {
            AdController.load(this);
            AdController.status = "StrClosed";
            startupHelper.startCountdown(this);
        } else {
            App.getInstance().showAppOpenAd(this);
            launchMainOrPermission();
        }
    }

    public final void launchMainOrPermission() {
        // Skips navigation when the activity is closing or paused, so no screen is started from
        // the background.
        if (isDestroyed() || isFinishing() || App.isPaused)
            return;

        if (SpecialPermissionUtils.isMiui()) {
            // API 28 skips the autostart check that other versions require.
            if (Build.VERSION.SDK_INT == 28) {
                // On API 28, MIUI permissions and phone-state access are enough; other versions
                // also require auto-start.
                if (SpecialPermissionUtils.hasMiuiPermissions(this) && ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(this, PermissionActivity.class));
                    finish();
                }
            } else {
                if (SpecialPermissionUtils.hasMiuiPermissions(this) && CalendarPermissionUtils.isAutoStartEnabled(this, true) && ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(this, PermissionActivity.class));
                    finish();
                }
            }
        } else {
            // Outside MIUI, only the draw-over-other-apps permission decides between the
            // permission screen and the main screen.
            if (!Settings.canDrawOverlays(this)) {
                startActivity(new Intent(this, PermissionActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        // Set before super so any routing that runs during the pause already sees the flag.
        App.isPaused = true;
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Cleared on destroy so the next launch does not begin with navigation blocked.
        App.isPaused = false;
        super.onDestroy();

    }

}
