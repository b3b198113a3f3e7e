/*
 * Guides the user through granting the app's runtime permissions and, on MIUI devices, its extra
 * device permissions, then hands off to MainActivity. Runtime permissions go through Dexter, and
 * the report picks the next step: a settings dialog on permanent denial, on MIUI the autostart
 * screen then the permission editor, elsewhere the overlay settings screen. The MIUI screens come
 * back through result launchers, the overlay screen through an app-ops watcher. Those callbacks,
 * like onResume, recheck the state and call openMainScreen once the needed grants are present. A
 * banner ad is shown while ads are enabled, and a translucent guide activity is stacked over each
 * opened settings screen after 200 ms.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.app.AppOpsManager;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.MainActivity;
import com.ralrazo.viewmonthcalendar.calendr.call.TranslucentActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ads.AdHelper;
import base.BaseActivity;
import app.binding.CardItemBinding;
import androidx.core.content.ContextCompat;
import mobileads.AdLoadError;
import mobileads.AdLoadRequest;
import mobileads.BannerListener;
import mobileads.BannerSize;
import mobileads.BannerView;
import permission.CalendarPermissionUtils;
import permission.SpecialPermissionUtils;
import app.calendar.ResourceIdsB;

public class PermissionActivity extends BaseActivity {
    /**
     * Stays null when ads are disabled, which is why onPause, onResume and onDestroy check it
     * before use.
     */
    public BannerView adView;
    /**
     * Created in onCreate; every path that leaves for a system screen or for MainActivity first
     * calls setAppOn(true) on it.
     */
    public AdHelper preferenceHelper;

    public CardItemBinding binding;
    public int permissionRequestCode = 356;

    /**
     * Set from the launching intent's "fromNotification" extra; it decides whether onCreate asks
     * at once and whether openMainScreen logs the grant event.
     */
    public boolean fromNotification = false;

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; it runs when the MIUI permission editor or its fallback screen returns.
     */
    public final ActivityResultLauncher<Intent> permissionEditorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onPermissionEditorResult((ActivityResult) result));

    /**
     * Runs when the MIUI autostart screen returns and chains on to the permission editor if
     * needed.
     */
    public final ActivityResultLauncher<Intent> autoStartLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onAutoStartResult((ActivityResult) result));

    /**
     * With ads off, the frame is hidden for good; otherwise the frame and the placeholder image
     * swap visibility by the load outcome, the image showing only after a failure.
     */
    public final void loadBannerAd() {
        if (!App.getInstance().isAdEnabled(this)) {
            this.binding.frame.setVisibility(View.GONE);
            return;
        }
        this.adView = new BannerView(this);
        this.adView.setAdUnitId("YOUR_AD_UNIT_ID");
        this.binding.frame.addView(this.adView);
        this.adView.setAdSize(BannerSize.BANNER);
        this.adView.loadAd(new AdLoadRequest.Builder().build());
        this.adView.setAdListener(new BannerListener() {
            @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                PermissionActivity.this.binding.frame.setVisibility(View.GONE);
                PermissionActivity.this.binding.imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                PermissionActivity.this.binding.frame.setVisibility(View.VISIBLE);
                PermissionActivity.this.binding.imageView.setVisibility(View.GONE);
            }
        });
    }

    public final void requestRuntimePermission() {
        String[] perms;
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so older
        // versions ask for the other three alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};
        } else {
            perms = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};
        }
        // Dexter asks for whatever is not yet granted and reports once for the whole set, handing
        // that report to onPermissionsCheckedFunc.
        Dexter.withContext(this).withPermissions(perms).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
                // No rationale UI is shown; the request simply continues, so the system dialog
                // appears directly.
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                PermissionActivity.this.onPermissionsCheckedFunc(multiplePermissionsReport);
            }
        }).check();
    }

    /**
     * Used after a permanent denial, when the system dialog can no longer ask; the app details
     * screen is the remaining way to grant.
     */
    public final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                PermissionActivity.this.preferenceHelper.setAppOn(true);
                dialog.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", PermissionActivity.this.getPackageName(), null));
                PermissionActivity.this.startActivityForResult(intent, 101);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Moves on only when autostart and the MIUI permissions are both on; otherwise the user stays
     * on this screen and can tap the card to retry.
     */
    public final void onPermissionEditorResult(ActivityResult result) {
        if (CalendarPermissionUtils.isAutoStartEnabled(this, true) && SpecialPermissionUtils.hasMiuiPermissions(this)) {
            openMainScreen();
        }
    }

    /**
     * Runs whether or not autostart was turned on; the permission editor opens next unless the
     * MIUI permissions are already held.
     */
    public final void onAutoStartResult(ActivityResult result) {
        if (!SpecialPermissionUtils.hasMiuiPermissions(this)) {
            openMiuiPermissionEditor();
        }
    }

    /**
     * The three flags together start MainActivity as the root of a fresh task, clearing this
     * activity and everything below it, so Back cannot return here.
     */
    public final void openMainScreen() {
        this.preferenceHelper.setAppOn(true);
        if (this.fromNotification) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "allow_fromNotification");
            FirebaseAnalytics.getInstance(this).logEvent("allow_perm_fromNotification", bundle);
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = CardItemBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.preferenceHelper = new AdHelper(this);
        loadBannerAd();
        this.fromNotification = getIntent().getBooleanExtra("fromNotification", false);
        // Coming from a notification always asks right away, after showing an app-open ad and
        // logging the click, whatever is already granted.
        if (this.fromNotification) {
            App.getInstance().showAppOpenAd(this);
            Bundle bundle2 = new Bundle();
            bundle2.putString("item_name", "fromNotification");
            FirebaseAnalytics.getInstance(this).logEvent("click_fromNotification", bundle2);
            requestRuntimePermission();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks on its own only while none of the permissions is granted
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                // Example: with only READ_PHONE_STATE already granted, the && chain is false, so
                // nothing is asked until the user taps the card.
                requestRuntimePermission();
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
            requestRuntimePermission();
        }
        this.binding.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionActivity.this.startActivity(new Intent(PermissionActivity.this, PrivacyActivity.class));
            }
        });
        // Tapping the card is the manual way to start or restart the permission flow.
        this.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionActivity.this.requestRuntimePermission();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BannerView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BannerView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only results carrying permissionRequestCode (356) are handled here.
        if (i != this.permissionRequestCode) {
            return;
        }
        // With either calendar permission granted, the Dexter check runs again, so the combined
        // state goes through onPermissionsCheckedFunc.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED) {
            requestRuntimePermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, the first one included, so a MIUI device that already has
        // everything leaves this screen at once; non-MIUI devices never advance from here.
        if (SpecialPermissionUtils.isMiui() && SpecialPermissionUtils.hasMiuiPermissions(this) && CalendarPermissionUtils.isAutoStartEnabled(this, true)) {
            openMainScreen();
        }
        BannerView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    public final void onPermissionsCheckedFunc(MultiplePermissionsReport multiplePermissionsReport) {
        // A denied permission means not all are granted, so after a permanent denial the grant
        // branch below does nothing and only the dialog appears.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            showSettingsDialog();
        }
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            if (SpecialPermissionUtils.isMiui()) {
                // On API 28 with the MIUI permissions already held, the autostart check is skipped
                // and the main screen opens. Otherwise the steps run in order: autostart, then the
                // permission editor, then the main screen. Each step that opens a screen returns
                // and continues in its launcher callback. Example: API 30 with autostart off opens
                // the autostart screen, and onAutoStartResult then opens the editor if needed.
                if (Build.VERSION.SDK_INT != 28 || !SpecialPermissionUtils.hasMiuiPermissions(this)) {
                    if (!CalendarPermissionUtils.isAutoStartEnabled(this, true)) {
                        openMiuiAutoStart(this);
                        return;
                    } else if (!SpecialPermissionUtils.hasMiuiPermissions(this)) {
                        openMiuiPermissionEditor();
                        return;
                    } else {
                        openMainScreen();
                        return;
                    }
                }
                openMainScreen();
                return;
            } else if (!Settings.canDrawOverlays(this)) {
                requestOverLayPermission();
                return;
            } else {
                openMainScreen();
                return;
            }
        }
    }

    /**
     * The context parameter is used only for the failure toast; the launch itself goes through
     * this activity's launcher.
     */
    public void openMiuiAutoStart(Context context) {
        try {
            preferenceHelper.setAppOn(true);
            Intent intent = new Intent();
            // An explicit component in the MIUI security center; where it is absent, launch throws
            // and the catch moves on to the permission editor.
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            this.autoStartLauncher.launch(intent);
            // Shows the guide on top of the opened settings screen
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own thread, not the UI thread, and calls
                    // startActivity from there directly.
                    PermissionActivity.this.startActivity(new Intent(PermissionActivity.this, TranslucentActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("autostart", PermissionActivity.this.getResources().getString(ResourceIdsB.auto_start_guide)));
                }
            }, 200L);
        } catch (Exception e) {
            e.printStackTrace();
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Auto Start settings not found on this device", 0).show();
            if (!SpecialPermissionUtils.hasMiuiPermissions(this)) {
                openMiuiPermissionEditor();
            }
        }
    }

    /**
     * Tries three MIUI editor activities in turn, then the standard app details screen. Each
     * failed launch throws and falls to the next, and a failure of the last is ignored. The extra
     * names this package so the editor opens on its entries.
     */
    public final void openMiuiPermissionEditor() {
        preferenceHelper.setAppOn(true);
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getPackageName());
            this.permissionEditorLauncher.launch(intent);
        } catch (Exception e1) {
            // Called once, only when the first editor target is missing, before the fallbacks are
            // tried.
            SpecialPermissionUtils.onPermissionEditorMissing(this);
            try {
                Intent intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent2.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent2.putExtra("extra_pkgname", getPackageName());
                this.permissionEditorLauncher.launch(intent2);
            } catch (Exception e2) {
                try {
                    Intent intent3 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent3.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionAdditionalActivity");
                    intent3.putExtra("extra_pkgname", getPackageName());
                    this.permissionEditorLauncher.launch(intent3);
                } catch (Exception e3) {
                    try {
                        Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent4.setData(Uri.parse("package:" + getPackageName()));
                        this.permissionEditorLauncher.launch(intent4);
                    } catch (Exception e4) {
                    }
                }
            }
        }
        // Scheduled whichever target launched, even when all four failed.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                Intent overlay = new Intent(PermissionActivity.this, TranslucentActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("autostart", PermissionActivity.this.getString(ResourceIdsB.permission_guide));
                PermissionActivity.this.startActivity(overlay);
            }
        }, 200L);
    }

    /**
     * If the overlay permission is already granted the main screen opens at once and nothing else
     * starts.
     */
    public final void requestOverLayPermission() {
        this.preferenceHelper.setAppOn(true);
        // The same AppOpsManager both checks the op here and is watched below, so the listener can
        // recheck with it.
        final AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager.checkOpNoThrow("android:system_alert_window", Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED) {
            openMainScreen();
            return;
        }
        // Moves on as soon as the overlay permission gets granted
        appOpsManager.startWatchingMode("android:system_alert_window", getApplicationContext().getPackageName(), new AppOpsManager.OnOpChangedListener() {
            @Override
            public void onOpChanged(String str, String str2) {
                // The op can change to states other than allowed; only the allowed state moves
                // on.
                if (appOpsManager.checkOpNoThrow("android:system_alert_window", Process.myUid(), PermissionActivity.this.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
                    return;
                }
                // Watching stops before moving on, so later changes of the op cannot call
                // openMainScreen again.
                appOpsManager.stopWatchingMode(this);
                PermissionActivity.this.openMainScreen();
            }
        });
        // Watching is registered before this screen opens, so a grant made there is caught;
        // request code 1002 has no handler in this class.
        startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getApplicationContext().getPackageName())), 1002);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                PermissionActivity.this.startActivity(new Intent(PermissionActivity.this, TranslucentActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("autostart", PermissionActivity.this.getResources().getString(ResourceIdsB.permission_guide)));
            }
        }, 200L);
    }
}
