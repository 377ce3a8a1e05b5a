/*
 * Checks that a data message to MyFirebaseMessagingService posts notification 1, with the app name
 * as its title and the message body as its text, and that tapping it opens Splash.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataMessagePostsNotificationThatOpensSplash() {
        // create() runs the service's onCreate, as the system would before delivering a message.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("body", "New sarees");
        // The bundle carries only data, so the service has to build the notification itself from
        // the "body" entry.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 1, the id the service posts under.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(service.getString(StringIds.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New sarees", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow keeps the intent inside the PendingIntent, so the screen it opens can be
        // checked.
        assertEquals(Splash.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
