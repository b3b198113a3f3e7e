package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectableAdapter;
import app.ads.AdFlags;
import base.BaseActivity;
import app.icon.HomeKeyWatcher;
import app.icon.LauncherAliases;
import model.LanguageItem;
import permission.CalendarPermissionUtils;
import permission.SpecialPermissionUtils;
import res.ArrayIds;
import resources.DrawableIds;
import app.calendar.ResourceIdsA;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.MainActivity;
import com.ralrazo.viewmonthcalendar.calendr.utilities.AlarmReceiverNew;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Language picker shown both at first launch and from settings. The "isShowBack" extra picks the
 * mode: with it, the screen is reopened from inside the app; without it, onboarding continues to
 * the permission flow.
 */
public class LanguageActivity extends BaseActivity {

    public LanguageItem selectedLanguage;
    public MaterialCardView cardView;
    public boolean needsRestart;
    public boolean showBack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(ResourceIdsA.activityLanguage);

        showBack = getIntent().getBooleanExtra("isShowBack", false);

        ShimmerFrameLayout shimmerFrameLayout = findViewById(ViewIds.shimmerContainer);
        shimmerFrameLayout.startShimmer();
        TemplateView templateView = findViewById(ViewIds.nativeTemplate);
        AdFlags.loadNativeAd(LanguageActivity.this, templateView, shimmerFrameLayout, "");

        cardView = findViewById(ViewIds.backButton);

        if (showBack) {
            AdFlags.loadInterstitial(this);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            cardView.setVisibility(View.VISIBLE);
        } else {
            App.getInstance().showAppOpenAd(this);

            startIconSetup(LanguageActivity.this);
            cardView.setVisibility(View.GONE);

        }


        findViewById(ViewIds.doneButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is saved before applyLocale because updateLocale reads it back from
                // preferences rather than taking it as an argument.
                App.getInstance().putStringPref("pref_selected_language", selectedLanguage.getCode());
                // App and SplashActivity apply the language at start-up from its position in languageCodes.
                PreferenceManager.getDefaultSharedPreferences(LanguageActivity.this).edit().putInt("pref_language_position", Arrays.asList(getResources().getStringArray(ArrayIds.languageCodes)).indexOf(selectedLanguage.getCode())).apply();
                App.getInstance().putBooleanPref("isLanguageSelected", true);
                applyLocale(LanguageActivity.this);

                // Both ad outcomes go to the same place, so navigation happens whether or not the
                // interstitial shows.
                if (showBack) {
                    AdFlags.showInterstitial(LanguageActivity.this, new AdFlags.AdResultCallback() {
                        @Override
                        public void onAdDismissed() {
                            Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                            startActivity(intent);
                            // finishAffinity clears the existing task stack so MainActivity
                            // restarts under the new locale instead of old screens staying on the
                            // back stack.
                            finishAffinity();
                        }

                        @Override
                        public void onAdFailed() {
                            Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        }
                    });

                } else {
                    // If overlay permission is already granted, the other permission checks are
                    // skipped.
                    boolean isDisplayOverApps = Settings.canDrawOverlays(LanguageActivity.this);

                    if (isDisplayOverApps) {
                        Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        if (SpecialPermissionUtils.isMiui()) {

                            // MainActivity opens only when the MIUI permissions, autostart and
                            // READ_PHONE_STATE are all granted; if any one is
                            // missing, the user goes to PermissionActivity.
                            if (SpecialPermissionUtils.hasMiuiPermissions(LanguageActivity.this) &&
                                    CalendarPermissionUtils.isAutoStartEnabled(LanguageActivity.this, true) &&
                                    ContextCompat.checkSelfPermission(LanguageActivity.this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {

                                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(LanguageActivity.this, com.ralrazo.viewmonthcalendar.calendr.activity.PermissionActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        } else {
                            if (Settings.canDrawOverlays(LanguageActivity.this)) {
                                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(LanguageActivity.this, PermissionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }
            }
        });

        String currentLanguage = App.getInstance().getStringPref("pref_selected_language");
        String deviceLanguage = Locale.getDefault().getLanguage();

        ArrayList<LanguageItem> languageItems = new ArrayList<>();
        languageItems.add(new LanguageItem("English", "en", DrawableIds.flagEnglish));
        languageItems.add(new LanguageItem("Hindi", "hi", DrawableIds.flagHindi));
        languageItems.add(new LanguageItem("Spanish", "es", DrawableIds.flagSpanish));
        languageItems.add(new LanguageItem("Portuguese", "pt", DrawableIds.flagPortuguese));
        languageItems.add(new LanguageItem("Italian", "it", DrawableIds.flagItalian));
        languageItems.add(new LanguageItem("Filipino", "tl", DrawableIds.flagFilipino));
        // The list order here is only the base order; the device or fallback item is moved to the
        // top below.
        languageItems.add(new LanguageItem("Germany", "de", DrawableIds.flagGerman));

        // Starts on the first entry so the done button has a language code even when nothing
        // matches and the user taps nothing.
        selectedLanguage = languageItems.get(0);
        LanguageItem defaultDeviceItem = null;

        boolean selected = false;
        // The device-language item is looked up only inside this branch, so with no saved
        // preference the device language is never moved to the top; English is used instead.
        if (currentLanguage != null && !currentLanguage.trim().isEmpty()) {
            for (LanguageItem item : languageItems) {
                if (currentLanguage.equals(item.getCode())) {
                    item.setSelected(true);
                    selectedLanguage = item;
                    selected = true;
                } else {
                    item.setSelected(false);
                }

                if (deviceLanguage != null && !deviceLanguage.trim().isEmpty()) {
                    if (deviceLanguage.equals(item.getCode())) {
                        defaultDeviceItem = item;
                    }
                }
            }
        }

        // Nothing saved or saved code unknown: mark English and move it to the top
        if (!selected) {
            for (LanguageItem item : languageItems) {
                if (item.getCode().equals("en")) {
                    item.setSelected(true);
                    defaultDeviceItem = item;
                    break;
                }
            }
        }

        // Remove then insert at index 0 keeps a single copy of the item. Example: device "es"
        // gives Spanish first and English second, with the rest in their original order.
        if (defaultDeviceItem != null) {
            languageItems.remove(defaultDeviceItem);
            languageItems.add(0, defaultDeviceItem);
        }


        RecyclerView languageRecyclerView = findViewById(ViewIds.languageList);
        SelectableAdapter selectableAdapter = new SelectableAdapter(this, languageItems, new SelectableAdapter.SelectListener() {
            @Override
            public void onSelect(LanguageItem item) {
                selectedLanguage = item;
            }
        });

        languageRecyclerView.setAdapter(selectableAdapter);
    }

    /**
     * isEnabled true turns on the active alias when it is off; false turns the icon back to the
     * default when the icon flag is set. The flag is updated so repeat calls do nothing.
     * Exceptions are swallowed.
     */
    private void updateAppIcon(boolean isEnabled) {
        try {
            String ACTIVE_ACTIVITY_NAME = App.getInstance().getDateChangeActivity(LanguageActivity.this);

            if (isEnabled) {
                if (!LauncherAliases.isAliasEnabled(this, ACTIVE_ACTIVITY_NAME)) {
                    applyIconForDay(true);
                    App.getInstance().setAppIconEnabledPending(LanguageActivity.this, true);
                }
            } else {
                if (App.getInstance().isAppIconEnabledPending(LanguageActivity.this)) {
                    applyIconForDay(false);
                    App.getInstance().setAppIconEnabledPending(LanguageActivity.this, false);
                }
            }

        } catch (Exception ignored) {
        }
    }

    // Switches the launcher alias matching today's day of the month
    private void applyIconForDay(boolean isEnabled) {
        try {
            String rootPkg = "";
            Calendar calendar = Calendar.getInstance();
            int date = 1;
            // The loop finds today's day of the month, from 1 to 31, and uses it to pick the alias
            // at index date - 1; the launcherAliases array must therefore have at least 31
            // entries.
            while (date <= 31) {
                if (calendar.get(Calendar.DATE) == date) {
                    if (isEnabled) {
                        rootPkg = "";
                        try {
                            rootPkg = App.getInstance().getDateChangeActivity(LanguageActivity.this);
                        } catch (Exception ignored) {
                        }
                    } else {
                        rootPkg = App.getInstance().getDateChangeActivityEnableOnly(LanguageActivity.this);
                    }
                    // When enabling, rootPkg stays "" if looking up the active name throws.
                    LauncherAliases.changeIcon(LanguageActivity.this, rootPkg, LauncherAliases.launcherAliases[date - 1], isEnabled);
                    break;
                }
                date++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void runPermissionCheck() {
        try {
            HomeKeyWatcher homeWatcher = new HomeKeyWatcher(this, this);
            homeWatcher.setListener(new HomeKeyWatcher.HomeKeyListener() {
                @Override
                public void onHomePressed() {
                    resetIconAfterPermission();
                }

                @Override
                public void onRecentAppsPressed() {
                    resetIconAfterPermission();
                }
            });
            homeWatcher.register();

        } catch (Exception ignored) {
        }
    }

    /**
     * Enables and then disables the icon in sequence, and only after startIconSetup set
     * needsRestart. The pending flag is then cleared so this happens once.
     */
    public void resetIconAfterPermission() {
        try {
            if (needsRestart) {
                updateAppIcon(true);
                updateAppIcon(false);
                App.getInstance().setAppLaunchFirst(LanguageActivity.this, Boolean.FALSE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Below Android Q, an alarm is scheduled on the UI thread through PostToUiTask. From Q onward,
     * the icon reset waits for a Home or Recents press.
     */
    public void startIconSetup(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                new Thread(new PostToUiTask(this, activity)).start();
            } else if (App.getInstance().isAppLaunchFirst(LanguageActivity.this)) {
                needsRestart = true;
                runPermissionCheck();
            }
        } catch (Exception ignored) {
        }
    }

    public void scheduleAlarm(Activity activity) {
        try {
            Intent intent = new Intent(activity.getApplicationContext(), AlarmReceiverNew.class);
            intent.setAction("AlarmTrigger");
            // 167772160 equals FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT (0x04000000 | 0x08000000).
            // Request code 0 plus this action means every call reuses the same PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), 0, intent, 167772160);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // Cancelling first replaces any earlier alarm rather than stacking a second one.
            alarmManager.cancel(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android S and later, nothing is scheduled if exact alarms are not allowed.
                if (alarmManager.canScheduleExactAlarms()) {
                    // The trigger time is now, so the alarm fires right away.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies the saved language to this activity's resources and to the JVM default locale. The
     * context created by createConfigurationContext is not used.
     */
    public final void updateLocale() {
        Locale locale = new Locale(App.getInstance().getStringPref("pref_selected_language"));
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        createConfigurationContext(config);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public static void applyLocale(LanguageActivity activity) {
        activity.updateLocale();
        // The alert, repeat and duration labels that the screens show and compare follow the new language now.
        App.getInstance().loadLabels();
    }
}
