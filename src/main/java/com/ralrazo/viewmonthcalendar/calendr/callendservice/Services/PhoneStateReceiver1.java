/*
 * Tracks a phone call across the separate phone-state broadcasts and, when the phone goes idle,
 * opens a post-call screen or posts a notification asking for the overlay permission. Each
 * broadcast updates static flags: RINGING marks that the phone rang, OFFHOOK marks the call as
 * answered or outgoing, and IDLE classifies the call as Incoming, Missed Call or Outgoing.
 * openCallActivity then launches MainCallActivity with the number, start and end times and that
 * call type, or posts the notification if the call screen cannot be shown. It clears the per-call
 * flags afterwards, and isNotShowScreen stops a second IDLE broadcast in the same cycle from
 * opening the screen again.
 */
package com.ralrazo.viewmonthcalendar.calendr.callendservice.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.activity.PermissionActivity;
import com.ralrazo.viewmonthcalendar.calendr.callendservice.MainCallActivity;
import com.google.android.gms.ads.MobileAds;

import java.util.Date;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralrazo.viewmonthcalendar.calendr.R;

import m7.u_2;

import prefs.AppPreferences;

import permission.PermissionUtils;
import permission.SpecialPermissionUtils;

import util.ViewUtils;
import util.CallerIdOverlay;
import util.SmartMessagePrefs;

public class PhoneStateReceiver1 extends BroadcastReceiver {

    /**
     * This and the other static flags below form a small state machine that must survive between
     * broadcasts; they are reset only in openCallActivity or by the next RINGING or OFFHOOK
     * broadcast.
     */
    public static boolean isIncomingCall = false;

    public static boolean isMissedCall = false;

    public static boolean isOutgoingCall = false;

    public static String callerNumber = null;

    /**
     * Set true once the post-call screen has opened for the current cycle; RINGING and OFFHOOK set
     * it back to false so the next IDLE may open the screen again.
     */
    public static boolean isNotShowScreen = false;

    public static boolean ringingSeen = false;

    public static boolean adRequested = false;

    /** Static like the other call state: a manifest receiver gets a new instance per broadcast. */
    public static Date callStartTime = new Date();
    public SmartMessagePrefs settingsStore;
    public Context context;

    /**
     * Tapping the notification opens PermissionActivity in a fresh task with fromNotification set.
     * Posting under the fixed id 10003 replaces any earlier copy instead of stacking new ones.
     */
    public final void showCallerIdNotification(Context context) {
        createNotificationChannel2(context);
        new AppPreferences(context).setOverlayPromptShown(true);
        Intent i = new Intent(context, PermissionActivity.class);
        i.putExtra("fromNotification", true);
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;

        PendingIntent pending = PendingIntent.getActivity(context, 0, i, flags);
        PendingIntent pendingIntent = null;
        // On Android 13 and later the pending intent is rebuilt with a different flag set that
        // leaves out FLAG_UPDATE_CURRENT; on older versions the one built just above is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    i,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT);
        } else {
            pendingIntent = pending;
        }

        Notification notification = new NotificationCompat.Builder(context, "sticky_callerid_channel_calendar")
                .setContentTitle("⚠️ Fix Caller ID Now")
                .setContentText("Tap to enable full Caller ID by allowing screen overlay.")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(context.getColor(R.color.notificationColor))
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .build();

        NotificationManagerCompat.from(context).notify(10003, notification);
    }

    public final void createNotificationChannel2(Context context) {
        // Notification channels exist only from Android 8. Creating a channel with an existing id
        // does not add a second one, so calling this before every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "sticky_callerid_channel_calendar",
                    "Sticky CallerID Service Calendar",
                    NotificationManager.IMPORTANCE_HIGH
            );
            // From Android 8 the channel's settings decide sound, so this silent channel overrides
            // the DEFAULT_SOUND set on the builder.
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    public final void openCallActivity(Context context,
                                  String mobileNumber,
                                  Date callStartTime,
                                  Date callEndTime,
                                  String callType) {
        try {
            // adRequested is set only when an answered incoming call is seen, and this method does
            // not clear it.
            if (adRequested) {
                logEvent("Request_to_native_ad_load");
            }
            if (PermissionUtils.canShowCallScreen(context)) {
                Intent intent = new Intent(context, MainCallActivity.class);
                intent.putExtra("mobile_number", mobileNumber);
                // Both times travel as epoch milliseconds. The end time is the moment IDLE
                // arrived, so for an answered call the duration runs from pickup to hang-up.
                intent.putExtra("StartTime", callStartTime.getTime());
                intent.putExtra("EndTime", callEndTime.getTime());
                intent.putExtra("CallType", callType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                showCallerIdNotification(context);
            }
            // Per-call flags are cleared after either branch so the next call starts from a clean
            // state.
            callerNumber = null;
            ringingSeen = false;
            isMissedCall = false;
            isIncomingCall = false;
            isOutgoingCall = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        settingsStore = SmartMessagePrefs.from(context);
        this.context = context;
        // The context and prefs are stored before this check, so they are refreshed even for
        // broadcasts that are ignored.
        if (intent == null || !TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }

        try {
            // Ads SDK setup runs only when MobileAds.a() returns null. It sits in its own try
            // block so a failure there does not stop the call handling below.
            if (MobileAds.a() == null) {
                MobileAds.b(context);
                u_2 requestConfiguration = new u_2.a_2()
                        .b(ViewUtils.getHashList()).a();
                MobileAds.d(requestConfiguration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // The overlay is started on every phone-state broadcast where overlays are allowed, or
            // where a MIUI device reports its own permissions as granted.
            if (Settings.canDrawOverlays(context)) {
                CallerIdOverlay.start(context, "");
            } else if (SpecialPermissionUtils.isMiui() && SpecialPermissionUtils.hasMiuiPermissions(context)) {
                CallerIdOverlay.start(context, "");
            }
            // The first non-empty number is kept for the whole call. A later broadcast without
            // EXTRA_INCOMING_NUMBER therefore cannot erase it.
            if (callerNumber == null || callerNumber.isEmpty()) {
                callerNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            }
            String callState = null;
            if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                // Example: RINGING sets ringingSeen, then IDLE arrives with no OFFHOOK in between,
                // so isIncomingCall is still false and the call counts as missed.
                if (!isIncomingCall && ringingSeen) {
                    isMissedCall = true;
                    isOutgoingCall = isIncomingCall = false;
                }
                // Determine call type for display
                if (isIncomingCall) {
                    callState = "Incoming";
                } else if (isMissedCall) {
                    callState = "Missed Call";
                } else {
                    // An IDLE with neither an answered call nor ringing falls to Outgoing. This
                    // includes an IDLE that arrives before any other state has been seen.
                    callState = "Outgoing";
                }
                // Never open if already shown this cycle

                if (!isNotShowScreen) {
                    logEvent("Call_End");
                    openCallActivity(context, callerNumber, callStartTime, new Date(), callState);
                    isNotShowScreen = true;
                } else {
                    // A repeated IDLE only clears the number, so the next call reads its own
                    // number.
                    callerNumber = null;
                }

            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                // For an answered call this overwrites the time set at RINGING, so the duration
                // counts from pickup. A missed call keeps the ringing time.
                callStartTime = new Date();
                // OFFHOOK without a prior RINGING means the user dialed out. After RINGING it
                // means the user answered.
                if (!ringingSeen) {
                    isOutgoingCall = true;
                } else {
                    adRequested = true;
                    logEvent("Incoming_Call");
                    isIncomingCall = true;
                }
                isNotShowScreen = false;
            } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                callStartTime = new Date();
                ringingSeen = true;
                isNotShowScreen = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logEvent(String str) {
    }
}
