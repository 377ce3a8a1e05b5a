/*
 * Builds a notification channel from an id, name and importance and returns it unregistered; the
 * channel class requires Android API level 26 or later.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.app.NotificationChannel;

public abstract class NotificationChannelHelper {
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence name, int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
        return notificationChannel;
    }
}
