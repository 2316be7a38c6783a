/*
 * Turns a broadcast carrying title, message and id extras into a system notification that opens
 * UnityActivity when tapped, with sound, lights and vibration defaults.
 */
package com.elbelor.player;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.Monster_Truck_Stunt_Car.R;
import com.androidnative.features.notifications.LocalNotificationsController;

public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    @SuppressLint("NewApi")
	public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        String title = bundle.getString(LocalNotificationsController.TITILE_KEY);
        String message = bundle.getString(LocalNotificationsController.MESSAGE_KEY);
        // A missing id key makes getInt return 0, so such notifications all share id 0 and replace
        // one another.
        int notificationId = bundle.getInt(LocalNotificationsController.ID_KEY);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(context, UnityActivity.class);
        // The id rides along on the launch intent so it is available to the activity that the tap
        // opens.
        resultIntent.putExtra(LocalNotificationsController.ID_KEY, notificationId);

        // Using notificationId as the request code gives each id its own PendingIntent.
        // FLAG_CANCEL_CURRENT drops an older one with the same id so the new extras apply, and
        // FLAG_ONE_SHOT lets it fire once. The flags are separate bits, so adding them equals
        // OR-ing them.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        context,
                        notificationId,
                        resultIntent,
                        PendingIntent.FLAG_ONE_SHOT + 	PendingIntent.FLAG_CANCEL_CURRENT
                );

        Log.d("AndroidNative", "Notification recived");

        // BigTextStyle shows the whole message when the notification is expanded, while
        // setContentText supplies the collapsed single-line text.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.app_icon)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message);

        mBuilder.setContentIntent(resultPendingIntent);
        // Auto-cancel removes the notification once the user taps it.
        mBuilder.setAutoCancel(true);
        // Posting under an id already on screen replaces that notification instead of adding a
        // second one.
        mNotificationManager.notify(notificationId, mBuilder.build());
    }
}
