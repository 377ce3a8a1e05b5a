/*
 * Turns each incoming Firebase message into one system notification that opens the splash screen.
 * onMessageReceived takes the text from the data map and passes it to generateNormalNotification,
 * which lazily creates a notification manager and a builder kept on the service, registers the
 * channel on Android O and later, and posts under a fixed id. Because that id never changes, a new
 * message replaces the one already shown instead of adding another.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used both as the notification id and as the PendingIntent request code.
     */
    int NOTIFICATION_ID = 1;
    String CHANNEL = "Beauty Makeup Photo Editor";

    NotificationManager notificationManager;
    /**
     * Kept between messages, so each call sets every field it relies on again before building.
     */
    NotificationCompat.Builder notificationBuilder;

    private void generateNormalNotification(Context context, String message) {
        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (notificationBuilder == null) {
                notificationBuilder = new NotificationCompat.Builder(context, CHANNEL);
            }
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), DrawableIds.app_icon);
            NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(bm);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = CHANNEL;
                // Channel id and name are both CHANNEL, matching the id given to the builder;
                // creating it again on later messages is allowed, and the system keeps the
                // settings of a channel that already exists.
                NotificationChannel notificationChannel = new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_MAX);
                notificationChannel.setDescription(CHANNEL);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.app_icon));
            notificationBuilder
                    .setSmallIcon(DrawableIds.app_icon)
                    .setContentTitle(getString(StringIds.app_name))
                    .setStyle(s)
                    .setContentText(message)
                    .setAutoCancel(true);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder.setSound(alarmSound);

            Intent intent = new Intent(getApplicationContext(), Splash.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // NEW_TASK is needed because the activity is started from a service context; CLEAR_TOP
            // with SINGLE_TOP reuses a Splash already on top of its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // UPDATE_CURRENT makes a pending intent with the same request code take this intent's
            // contents, and FLAG_IMMUTABLE is required for pending intents on Android 12 and
            // later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        } catch (Exception e) {
            // Any failure while building or posting only prints the trace, so that message shows
            // no notification.
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            // The text is the data map's "body" value. Without one it falls back to the map's
            // toString form; an empty payload gives "{}".
            String message = remoteMessage.getData().get("body");
            if (message == null) {
                message = remoteMessage.getData().toString();
            }
            generateNormalNotification(this, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
