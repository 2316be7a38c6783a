/*
 * Checks, under Robolectric, that LocalNotificationReceiver turns an intent with title, message
 * and id extras into a notification posted under that id, whose tap intent opens UnityActivity and
 * carries the id back.
 */
package com.elbelor.player;

import static com.androidnative.features.notifications.LocalNotificationsController.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.Monster_Truck_Stunt_Car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationReceiverTest {
    @Test
    public void postsANotificationPerIdThatOpensUnityActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // Both ids are posted before any check, so the assertions fail if the second post replaces
        // the first under a shared notification id.
        for (int id = 1; id <= 2; id++) {
            new LocalNotificationReceiver().onReceive(context, new Intent()
                    .putExtra(TITILE_KEY, "T" + id).putExtra(MESSAGE_KEY, "M" + id).putExtra(ID_KEY, id));
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (int id = 1; id <= 2; id++) {
            // The shadow manager returns what was posted under this id; if nothing was, the next
            // line throws.
            Notification posted = shadowOf(manager).getNotification(id);
            assertEquals(R.drawable.app_icon, posted.icon);
            assertEquals("T" + id, posted.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("M" + id, posted.extras.getString(Notification.EXTRA_TEXT));
            // getSavedIntent exposes the intent wrapped inside the PendingIntent.
            Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(UnityActivity.class.getName(), opened.getComponent().getClassName());
            // The default 0 matches neither id 1 nor 2, so a missing extra fails.
            assertEquals(id, opened.getIntExtra(ID_KEY, 0));
        }
    }
}
