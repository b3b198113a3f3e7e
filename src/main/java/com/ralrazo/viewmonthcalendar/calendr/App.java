/*
 * Process-wide Application that, on creation, opens the shared preferences, applies the saved
 * language, and registers a receiver for time, time-zone and date changes. It then creates the
 * AdHelper config store, starts a remote config request, loads holiday data and fills the
 * localized label arrays in Utility. The single instance is published through instance and
 * getInstance, which return null until onCreate has run. It also offers preference getters and
 * setters over one shared editor and a sorted country list for holidays. The app-open ad path runs
 * showAppOpenAd, then showAppOpenAdInternal on the main thread, then the consent check, then
 * loadMobileAds or initAppOpenManager, which hooks foreground and background events.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ralrazo.viewmonthcalendar.calendr.activity.PreferencesUtility;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;
import com.ralrazo.viewmonthcalendar.calendr.utilities.TimeChangeBroadcastReceiver;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdHelper;
import app.ads.AesCrypto;
import app.ads.AppOpenManager;
import app.ads.ConsentManager;

import res.ArrayIds;
import res.DrawableIds;
import res.StringIds;

import m7.u_2;

import mb.e_2;

import util.ViewUtils;

import observer.AppLifecycleObserver;

import org.json.JSONException;
import org.json.JSONObject;

import s7.b_2;
import s7.c_2;

public class App extends Application {
    /**
     * Preference keys for the getters and setters below; they are non-final statics, so
     * reassigning one changes which entry those methods read and write.
     */
    public static String KEY_APP_LAUNCH_FIRST = "pref_is_app_launch_first";
    public static String KEY_DATE_CHANGE_ACTIVITY = "pref_date_change_activity";
    public static String KEY_DATE_CHANGE_ACTIVITY_ENABLE_ONLY = "pref_date_change_activity_with_enable_only";
    public static String KEY_APP_ICON_ENABLED_PENDING = "pref_is_app_icon_enabled_pending";
    /**
     * Assigned as the first step of onCreate; null before that.
     */
    public static App instance;
    /**
     * prefs and the single shared editor are both created in onCreate, so any getter or setter
     * called earlier throws NullPointerException.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Returned by isAdEnabled, whatever activity is passed.
     */
    public static boolean appOpenAdEnabled = true;
    public static boolean appOpenAdShown = false;
    public static boolean appOpenAdLoading = false;
    public static boolean isAdShowing = false;
    public static boolean isPaused = false;
    /**
     * Set to true by the first loadMobileAds call; the atomic getAndSet lets only that call run
     * the ads SDK setup.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    /**
     * Created in onCreate just before fetchConfig, whose response handler writes the remote values
     * into it.
     */
    public AdHelper configStore;

    public static void reinitAppOpenManager() {
        initAppOpenManager();
    }

    /**
     * Registers this Application with the AppOpenManager singleton and adds a new observer to the
     * process lifecycle; each call adds a separate observer.
     */
    public static void initAppOpenManager() {
        AppOpenManager.getInstance().register(App.getInstance());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(new AppLifecycleObserver.Callback() {
            @Override
            public void onForeground() {
                try {
                    // Exceptions from scheduling are printed and swallowed, so an ad failure does
                    // not propagate out of the lifecycle callback.
                    AppOpenManager.getInstance().scheduleShow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBackground() {
                try {
                    // When the process goes to the background, records in the static
                    // AppOpenManager.screenOff whether the keyguard is locked at that moment.
                    AppOpenManager.screenOff =
                            ((KeyguardManager) App.getInstance()
                                    .getSystemService(KEYGUARD_SERVICE))
                                    .isKeyguardLocked();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    public boolean isAdEnabled(Activity activity) {
        return appOpenAdEnabled;
    }

    public static App getInstance() {
        return instance;
    }

    /** Screens that must redo their pending work (the main screen: reload its items) when they come back. */
    public final java.util.Set<String> pendingActions = new java.util.HashSet<>();

    /**
     * Entries are keyed by the activity's fully qualified class name, so all instances of one
     * activity class share a single flag.
     */
    public boolean hasPendingAction(Activity activity) {
        return pendingActions.contains(activity.getClass().getName());
    }

    /**
     * Because the backing store is a set, marking the same class pending twice leaves a single
     * entry.
     */
    public void setPendingAction(Activity activity, boolean pending) {
        if (pending) pendingActions.add(activity.getClass().getName());
        else pendingActions.remove(activity.getClass().getName());
    }


    /**
     * commit writes to disk synchronously before returning.
     */
    public void putStringPref(String key, String value) {
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

    public void initUtility(Context context) {
        Utility.fetchHolidays(context);
    }

    /**
     * A fresh Configuration is used, so only the locale is set on it before updateConfiguration.
     * onCreate calls this before loadLabels so the label arrays are read in the chosen language.
     */
    public void applyLocale() {
        // The stored language position indexes languageCodes. A position outside the array throws
        // ArrayIndexOutOfBoundsException.
        String languageName = this.getResources().getStringArray(ArrayIds.languageCodes)[PreferencesUtility.getLanguagePosition(this)];
        Locale locale = new Locale(languageName);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        this.getResources().updateConfiguration(config, this.getApplicationContext().getResources().getDisplayMetrics());
    }

    // Loads the remote click threshold and add-button colour into the config store.
    public void fetchConfig(Context context) {
        // Each call creates a new Volley request queue.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // GET request whose URL is decrypted at run time by AesCrypto.decrypt; the request body is
        // null.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, AesCrypto.decrypt("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE18qcgC4roZdtTR4a8tVb+shUL17CQP/xETOHriTT5F7ejK2VJgk+oxoNrG/GgtvsB9aYm2QRn20WZ84stQTu8oeWG5V6hxYBLgedLtdXAW4w=="), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jSonObj) {
                        try {
                            // afterClick is read as a string and parsed to an int, so "3" becomes
                            // 3. A missing key throws JSONException, which is caught here, and
                            // because afterClick is read first the colour is then left unset. A
                            // non-numeric value throws NumberFormatException, which this catch
                            // does not handle.
                            JSONObject jSonObject = new JSONObject(jSonObj.toString());
                            configStore.setAdmShowClick(Integer.parseInt(jSonObject.getString("afterClick")));
                            configStore.setAddButtonColor(jSonObject.getString("addButtonColor"));
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }
        );
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Falls back to "TwentyEightLauncherAlias" when nothing has been stored.
     */
    public String getDateChangeActivity(Context context) {
        return prefs.getString(KEY_DATE_CHANGE_ACTIVITY, "TwentyEightLauncherAlias");
    }

    public String getDateChangeActivityEnableOnly(Context context) {
        return prefs.getString(KEY_DATE_CHANGE_ACTIVITY_ENABLE_ONLY, "TwentyEightLauncherAlias");
    }

    public boolean isAppIconEnabledPending(Context context) {
        return prefs.getBoolean(KEY_APP_ICON_ENABLED_PENDING, false);
    }

    /**
     * true until setAppLaunchFirst stores false.
     */
    public boolean isAppLaunchFirst(Context context) {
        return prefs.getBoolean(KEY_APP_LAUNCH_FIRST, true);
    }

    /**
     * Compares duration with the localized interval labels, so the match depends on the current
     * locale. For example, the two-hours label gives 120, and any unmatched text gives 30. A null
     * duration throws NullPointerException.
     */
    public int parseIntervalMinutes(String duration) {
        int minutes;

        String FIFTEEN_MINUTES = getString(StringIds.interval_fifteen_minutes);
        String THIRTY_MINUTES = getString(StringIds.interval_thirty_minutes);
        String FORTY_FIVE_MINUTES = getString(StringIds.interval_fortyfive_minutes);
        String ONE_HOUR = getString(StringIds.interval_one_hour);
        String TWO_HOURS = getString(StringIds.interval_two_hours);
        if (duration.equals(FIFTEEN_MINUTES)) {
            minutes = 15;
        } else if (duration.equals(THIRTY_MINUTES)) {
            minutes = 30;
        } else if (duration.equals(FORTY_FIVE_MINUTES)) {
            minutes = 45;
        } else if (duration.equals(ONE_HOUR)) {
            minutes = 60;
        } else if (duration.equals(TWO_HOURS)) {
            minutes = 120;
        } else {
            minutes = 30;
        }

        return minutes;
    }


    /**
     * Builds a new list on each call and sorts it by country name with String.compareTo. That
     * compare is case-sensitive and goes by UTF-16 code unit, so "Costa Rica" sorts before "Côte
     * d’Ivoire" ('o' 0x6F < 'ô' 0xF4). "Côte d’Ivoire" sorts after "Czechia" ('ô' > 'z'), and
     * "Réunion" lands after "Russia" and "Rwanda".
     */
    public ArrayList getNationalHolidays() {
        ArrayList nationalHolidays = new ArrayList();
        nationalHolidays.add(new NationalHoliday("United States", "US", DrawableIds.flag_united_states, "usa"));
        nationalHolidays.add(new NationalHoliday("United Kingdom", "GB", DrawableIds.flag_united_kingdom, "uk"));
        nationalHolidays.add(new NationalHoliday("Afghanistan", "AF", DrawableIds.flag_afghanistan, "AF"));
        nationalHolidays.add(new NationalHoliday("Algeria", "DZ", DrawableIds.flag_algeria, "DZ"));
        nationalHolidays.add(new NationalHoliday("Angola", "AO", DrawableIds.flag_angola, "AO"));
        nationalHolidays.add(new NationalHoliday("Bahrain", "BH", DrawableIds.flag_bahrain, "BH"));
        nationalHolidays.add(new NationalHoliday("Bangladesh", "BD", DrawableIds.flag_bangladesh, "BD"));
        nationalHolidays.add(new NationalHoliday("Cambodia", "KH", DrawableIds.flag_cambodia, "KH"));
        nationalHolidays.add(new NationalHoliday("Cameroon", "CM", DrawableIds.flag_cameroon, "CM"));
        nationalHolidays.add(new NationalHoliday("Congo Brazzaville", "CG", DrawableIds.flag_congo_brazzaville, "CG"));
        nationalHolidays.add(new NationalHoliday("Trinidad and Tobago", "TT", DrawableIds.flag_trinidad_and_tobago, "TT"));
        nationalHolidays.add(new NationalHoliday("United Arab Emirates", "AE", DrawableIds.flag_united_arab_emirates, "AE"));
        nationalHolidays.add(new NationalHoliday("Côte d’Ivoire", "CI", DrawableIds.flag_cote_d_ivoire, "CI"));
        nationalHolidays.add(new NationalHoliday("Sri Lanka", "LK", DrawableIds.flag_sri_lanka, "LK"));
        nationalHolidays.add(new NationalHoliday("Libya", "LY", DrawableIds.flag_libya, "LY"));
        nationalHolidays.add(new NationalHoliday("Malta", "MT", DrawableIds.flag_malta, "MT"));
        nationalHolidays.add(new NationalHoliday("Nicaragua", "NI", DrawableIds.flag_nicaragua, "NI"));
        nationalHolidays.add(new NationalHoliday("Réunion", "RE", DrawableIds.flag_reunion, "RE"));
        nationalHolidays.add(new NationalHoliday("Turks & Caicos Islands", "TC", DrawableIds.flag_turks_and_caicos, "TC"));
        nationalHolidays.add(new NationalHoliday("Taiwan", "TW", DrawableIds.flag_taiwan, "Taiwan"));
        nationalHolidays.add(new NationalHoliday("Uganda", "UG", DrawableIds.flag_uganda, "UG"));
        nationalHolidays.add(new NationalHoliday("Uzbekistan", "UZ", DrawableIds.flag_uzbekistan, "UZ"));
        nationalHolidays.add(new NationalHoliday("Equatorial Guinea", "GQ", DrawableIds.flag_equatorial_guinea, "GQ"));
        nationalHolidays.add(new NationalHoliday("Ethiopia", "ET", DrawableIds.flag_ethiopia, "ET"));
        nationalHolidays.add(new NationalHoliday("Fiji", "FJ", DrawableIds.flag_fiji, "FJ"));
        nationalHolidays.add(new NationalHoliday("Ghana", "GH", DrawableIds.flag_ghana, "GH"));
        nationalHolidays.add(new NationalHoliday("Guinea", "GN", DrawableIds.flag_guinea, "GN"));
        nationalHolidays.add(new NationalHoliday("Iraq", "IQ", DrawableIds.flag_iraq, "IQ"));
        nationalHolidays.add(new NationalHoliday("Kenya", "KE", DrawableIds.flag_kenya, "KE"));
        nationalHolidays.add(new NationalHoliday("North Korea", "KP", DrawableIds.flag_north_korea, "KP"));
        nationalHolidays.add(new NationalHoliday("Kuwait", "KW", DrawableIds.flag_kuwait, "KW"));
        nationalHolidays.add(new NationalHoliday("Laos", "LA", DrawableIds.flag_laos, "LA"));
        nationalHolidays.add(new NationalHoliday("Lebanon", "LB", DrawableIds.flag_lebanon, "LB"));
        nationalHolidays.add(new NationalHoliday("Macao", "MO", DrawableIds.flag_macao, "MO"));
        nationalHolidays.add(new NationalHoliday("Malaysia", "MY", DrawableIds.flag_malaysia, "malaysia"));
        nationalHolidays.add(new NationalHoliday("Mali", "ML", DrawableIds.flag_mali, "ML"));
        nationalHolidays.add(new NationalHoliday("Mauritius", "MU", DrawableIds.flag_mauritius, "MU"));
        nationalHolidays.add(new NationalHoliday("Myanmar", "MM", DrawableIds.flag_myanmar, "MM"));
        nationalHolidays.add(new NationalHoliday("Nepal", "NP", DrawableIds.flag_nepal, "NP"));
        nationalHolidays.add(new NationalHoliday("Nigeria", "NG", DrawableIds.flag_nigeria, "NG"));
        nationalHolidays.add(new NationalHoliday("Oman", "OM", DrawableIds.flag_oman, "OM"));
        nationalHolidays.add(new NationalHoliday("Pakistan", "PK", DrawableIds.flag_pakistan, "PK"));
        nationalHolidays.add(new NationalHoliday("Philippines", "PH", DrawableIds.flag_philippines, "Philippines"));
        nationalHolidays.add(new NationalHoliday("Qatar", "QA", DrawableIds.flag_qatar, "QA"));
        nationalHolidays.add(new NationalHoliday("Rwanda", "RW", DrawableIds.flag_rwanda, "RW"));
        nationalHolidays.add(new NationalHoliday("Senegal", "SN", DrawableIds.flag_senegal, "SN"));
        nationalHolidays.add(new NationalHoliday("Singapore", "SG", DrawableIds.flag_singapore, "Singapore"));
        nationalHolidays.add(new NationalHoliday("Tanzania", "TZ", DrawableIds.flag_tanzania, "TZ"));
        nationalHolidays.add(new NationalHoliday("Thailand", "TH", DrawableIds.flag_thailand, "TH"));
        nationalHolidays.add(new NationalHoliday("Kazakhstan", "KZ", DrawableIds.flag_kazakhstan, "KZ"));
        nationalHolidays.add(new NationalHoliday("Albania", "AL", DrawableIds.flag_albania, "AL"));
        nationalHolidays.add(new NationalHoliday("Argentina", "AR", DrawableIds.flag_argentina, "AR"));
        nationalHolidays.add(new NationalHoliday("Bosnia & Herzegovina", "BA", DrawableIds.flag_bosnia, "BA"));
        nationalHolidays.add(new NationalHoliday("Belgium", "BE", DrawableIds.flag_belgium, "BE"));
        nationalHolidays.add(new NationalHoliday("Belarus", "BY", DrawableIds.flag_belarus, "BY"));
        nationalHolidays.add(new NationalHoliday("Switzerland", "CH", DrawableIds.flag_switzerland, "CH"));
        nationalHolidays.add(new NationalHoliday("Chile", "CL", DrawableIds.flag_chile, "CL"));
        nationalHolidays.add(new NationalHoliday("Colombia", "CO", DrawableIds.flag_colombia, "CO"));
        nationalHolidays.add(new NationalHoliday("Costa Rica", "CR", DrawableIds.flag_costa_rica, "CR"));
        nationalHolidays.add(new NationalHoliday("Ecuador", "EC", DrawableIds.flag_ecuador, "EC"));
        nationalHolidays.add(new NationalHoliday("Estonia", "EE", DrawableIds.flag_estonia, "EE"));
        nationalHolidays.add(new NationalHoliday("Egypt", "EG", DrawableIds.flag_egypt, "EG"));
        nationalHolidays.add(new NationalHoliday("Liechtenstein", "LI", DrawableIds.flag_liechtenstein, "LI"));
        nationalHolidays.add(new NationalHoliday("Luxembourg", "LU", DrawableIds.flag_luxembourg, "LU"));
        nationalHolidays.add(new NationalHoliday("Moldova", "MD", DrawableIds.flag_moldova, "MD"));
        nationalHolidays.add(new NationalHoliday("Montenegro", "ME", DrawableIds.flag_montenegro, "ME"));
        nationalHolidays.add(new NationalHoliday("Macedonia", "MK", DrawableIds.flag_macedonia, "MK"));
        nationalHolidays.add(new NationalHoliday("Panama", "PA", DrawableIds.flag_panama, "PA"));
        nationalHolidays.add(new NationalHoliday("Peru", "PE", DrawableIds.flag_peru, "PE"));
        nationalHolidays.add(new NationalHoliday("Paraguay", "PY", DrawableIds.flag_paraguay, "PY"));
        nationalHolidays.add(new NationalHoliday("Serbia", "RS", DrawableIds.flag_serbia, "RS"));
        nationalHolidays.add(new NationalHoliday("Uruguay", "UY", DrawableIds.flag_uruguay, "UY"));
        nationalHolidays.add(new NationalHoliday("Venezuela", "VE", DrawableIds.flag_venezuela, "VE"));
        nationalHolidays.add(new NationalHoliday("Russia", "RU", DrawableIds.flag_russia, "russian"));
        nationalHolidays.add(new NationalHoliday("Spain", "ES", DrawableIds.flag_spain, "spain"));
        nationalHolidays.add(new NationalHoliday("Japan", "JP", DrawableIds.flag_japan, "japanese"));
        nationalHolidays.add(new NationalHoliday("South Korea", "KR", DrawableIds.flag_south_korea, "south_korea"));
        nationalHolidays.add(new NationalHoliday("Austria", "AT", DrawableIds.flag_austria, "austrian"));
        nationalHolidays.add(new NationalHoliday("Brazil", "BR", DrawableIds.flag_brazil, "brazilian"));
        nationalHolidays.add(new NationalHoliday("India", "IN", DrawableIds.flag_india, "indian"));
        nationalHolidays.add(new NationalHoliday("Croatia", "HR", DrawableIds.flag_croatia, "croatian"));
        nationalHolidays.add(new NationalHoliday("Lithuania", "LT", DrawableIds.flag_lithuania, "lithuanian"));
        nationalHolidays.add(new NationalHoliday("Latvia", "LV", DrawableIds.flag_latvia, "latvian"));
        nationalHolidays.add(new NationalHoliday("Mexico", "MX", DrawableIds.flag_mexico, "mexican"));
        nationalHolidays.add(new NationalHoliday("Australia", "AU", DrawableIds.flag_australia, "australian"));
        nationalHolidays.add(new NationalHoliday("Germany", "DE", DrawableIds.flag_germany, "german"));
        nationalHolidays.add(new NationalHoliday("France", "FR", DrawableIds.flag_france, "french"));
        nationalHolidays.add(new NationalHoliday("Hungary", "HU", DrawableIds.flag_hungary, "hungarian"));
        nationalHolidays.add(new NationalHoliday("Greece", "GR", DrawableIds.flag_greece, "greek"));
        nationalHolidays.add(new NationalHoliday("Ireland", "IE", DrawableIds.flag_ireland, "irish"));
        nationalHolidays.add(new NationalHoliday("Italy", "IT", DrawableIds.flag_italy, "italian"));
        nationalHolidays.add(new NationalHoliday("Netherlands", "NL", DrawableIds.flag_netherlands, "dutch"));
        nationalHolidays.add(new NationalHoliday("Norway", "NO", DrawableIds.flag_norway, "norwegian"));
        nationalHolidays.add(new NationalHoliday("Poland", "PL", DrawableIds.flag_poland, "polish"));
        nationalHolidays.add(new NationalHoliday("Portugal", "PT", DrawableIds.flag_portugal, "portuguese"));
        nationalHolidays.add(new NationalHoliday("Romania", "RO", DrawableIds.flag_romania, "romanian"));
        nationalHolidays.add(new NationalHoliday("Slovenia", "SI", DrawableIds.flag_slovenia, "slovenian"));
        nationalHolidays.add(new NationalHoliday("Slovakia", "SK", DrawableIds.flag_slovakia, "slovak"));
        nationalHolidays.add(new NationalHoliday("Bulgaria", "BG", DrawableIds.flag_bulgaria, "bulgarian"));
        nationalHolidays.add(new NationalHoliday("Canada", "CA", DrawableIds.flag_canada, "Canadian"));
        nationalHolidays.add(new NationalHoliday("Czechia", "CZ", DrawableIds.flag_czechia, "czech"));
        nationalHolidays.add(new NationalHoliday("Denmark", "DK", DrawableIds.flag_denmark, "danish"));
        nationalHolidays.add(new NationalHoliday("South Africa", "ZA", DrawableIds.flag_south_africa, "sa"));
        nationalHolidays.add(new NationalHoliday("Iran", "IR", DrawableIds.flag_iran, "ir"));


        Collections.sort(nationalHolidays, new Comparator<NationalHoliday>() {
            @Override
            public int compare(NationalHoliday nh1, NationalHoliday nh2) {
                int compared = (nh1.getCountryName()).compareTo(nh2.getCountryName());
                return compared;
            }
        });
        return nationalHolidays;
    }

    /**
     * Returns false for a key that was never stored.
     */
    public boolean getBooleanPref(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Returns an empty string for a key that was never stored.
     */
    public String getStringPref(String key) {
        return prefs.getString(key, "");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything reached during the rest of onCreate can already use
        // getInstance.
        instance = this;

        prefs = getSharedPreferences(
                getString(StringIds.prefsFileName), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        applyLocale();

        // Registers a single receiver for clock changes, time-zone changes and date rollover.
        IntentFilter timeZoneChangeIntentFilter = new IntentFilter();
        timeZoneChangeIntentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeZoneChangeIntentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        timeZoneChangeIntentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        registerReceiver(new TimeChangeBroadcastReceiver(), timeZoneChangeIntentFilter);

        // Must come before fetchConfig, because the response handler writes to configStore.
        configStore = new AdHelper(this);
        fetchConfig(this);

        initUtility(this);
        loadLabels();
    }

    /** The label arrays in the current locale; LanguageActivity reads them again when a language is chosen. */
    public void loadLabels() {
        // Overwrites the static Utility arrays; if this is called again after the locale changes,
        // existing holders of the old arrays keep the old labels.
        Utility.dayNamesShort = this.getResources().getStringArray(
                ArrayIds.dayNamesShort);
        Utility.dayNamesLong = this.getResources().getStringArray(
                ArrayIds.dayNamesLong);
        Utility.monthNamesShort = this.getResources().getStringArray(
                ArrayIds.monthNamesShort);
        Utility.monthNamesLong = this.getResources().getStringArray(
                ArrayIds.monthNamesLong);


        Utility.eventTypeNames = this.getResources().getStringArray(
                ArrayIds.eventTypeNames);
        Utility.eventColorNames = this.getResources().getStringArray(
                ArrayIds.eventColorNames);
        Utility.repeatOptions = this.getResources().getStringArray(ArrayIds.repeatOptions);
        Utility.reminderOptions = this.getResources().getStringArray(ArrayIds.reminderOptions);
        Utility.tagNames = this.getResources().getStringArray(ArrayIds.tagNames);
        Utility.durationOptions = this.getResources().getStringArray(ArrayIds.durationOptions);
        // durationText is filled from goal_repeat_options and goalText from goal_types, not from
        // arrays matching their names.
        Utility.durationText = this.getResources().getStringArray(ArrayIds.goal_repeat_options);
        Utility.goalText = this.getResources().getStringArray(ArrayIds.goal_types);
    }


    public void showAppOpenAd(Activity from) {
        try {
            // Posting defers the work to the main thread, so callers on any thread return at once;
            // the catch covers only the post call, not showAppOpenAdInternal.
            new android.os.Handler(Looper.getMainLooper()).post(() -> showAppOpenAdInternal(from));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call runs the SDK setup below; later calls only register the app-open manager
     * again.
     */
    public final void loadMobileAds() {
        if (adsStarted.getAndSet(true)) {
            initAppOpenManager();
            return;
        }

        MobileAds.c(App.this, new c_2() {
            @Override
            public void a(b_2 status) {
                // The status argument is ignored; the callback only registers the app-open manager
                // again.
                reinitAppOpenManager();
            }
        });
        // Built and applied right after MobileAds.c returns, without waiting for its callback.
        u_2 requestConfiguration =
                new u_2.a_2().b(ViewUtils.getHashList()).a();
        MobileAds.d(requestConfiguration);
    }


    /**
     * Returns true only when an active network exists and is both available and connected; any
     * exception, such as a null ConnectivityManager, yields false.
     */
    public boolean isNetworkAvailable(Context cntx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) cntx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isAvailable() && netInfo.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public final void onConsentFormResult(ConsentManager consentManager, e_2 formError) {
        if (formError != null) {
            String.format("%s: %s", formError.a(), formError.b());
        }
        // Ads start only when consent allows; otherwise only the app-open manager is registered.
        if (consentManager.canRequestAds()) {
            loadMobileAds();
        } else {
            initAppOpenManager();
        }
    }

    /**
     * Returns at once if showLock is already held; otherwise it takes the lock before the consent
     * check, so later calls return early even while the consent form is still pending. Because the
     * call is posted to the main thread, the check and set do not overlap.
     */
    public final void showAppOpenAdInternal(Activity from) {
        AppLifecycleObserver.Lock showLock = AppLifecycleObserver.showLock;

        if (showLock.isLocked()) {
            return;
        }

        showLock.setLocked(true);
        ConsentManager consentManager = ConsentManager.getInstance(from);
        if (consentManager.canRequestAds()) {
            loadMobileAds();
        } else {
            // The consent result is handled in onConsentFormResult, which decides between
            // loadMobileAds and initAppOpenManager.
            consentManager.requestConsent(
                    from, formError -> onConsentFormResult(consentManager, formError));
        }
    }


    /**
     * Uses commit, a synchronous write; setDateChangeActivityEnableOnly and setAppLaunchFirst use
     * apply, which returns before the write reaches disk.
     */
    public void setDateChangeActivity(Context context, String activity) {
        prefsEditor.putString(KEY_DATE_CHANGE_ACTIVITY, activity);
        prefsEditor.commit();
    }

    public void setDateChangeActivityEnableOnly(Context context, String activity) {
        prefsEditor.putString(KEY_DATE_CHANGE_ACTIVITY_ENABLE_ONLY, activity);
        prefsEditor.apply();
    }

    public void setAppIconEnabledPending(Context context, boolean enabled) {
        prefsEditor.putBoolean(KEY_APP_ICON_ENABLED_PENDING, enabled);
        prefsEditor.commit();
    }

    public void setAppLaunchFirst(Context context, Boolean isAppLaunchFirst) {
        prefsEditor.putBoolean(KEY_APP_LAUNCH_FIRST, isAppLaunchFirst);
        prefsEditor.apply();
    }


    public void putBooleanPref(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }
}
