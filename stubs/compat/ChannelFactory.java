package compat;

import android.app.NotificationChannel;

// Outside code under a shrunk name: the NotificationChannel constructor (API 26), handing on to it.
// Makes the notification channels that the alarm receivers post to (API 26 and later).
public abstract class ChannelFactory {
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
