/*
 * Receives Firebase Cloud Messaging pushes and, for a message with a data payload, posts a system
 * notification whose tap opens LoginActivity. The payload's "title" and "msg" entries become the
 * notification's title and text; the body of a notification payload is only logged. The static
 * notificationid counter serves as both the PendingIntent request code and the notification id,
 * and it is incremented after each post, so successive notifications neither replace each other
 * nor share a PendingIntent. A refreshed token is logged and passed to sendRegistrationToServer.
 */
package com.dordatra.admin.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dordatra.admin.LoginActivity;
import com.dordatra.admin.R;

public class MyFirebaseInstanceService extends FirebaseMessagingService  {

    private static final String TAG = "MyFirebaseInstanceServi";
    /**
     * Static and not persisted, so the count restarts at 0 whenever the process starts again.
     */
    public static int notificationid = 0;
    /**
     * Called when message is received.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "From: " + message.getFrom());

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Log.d(TAG, "Message Notification data payload: " + message.getData());

            // Needs both "title" and "msg" keys: Map.get returns null for a missing key, and
            // calling toString on that null throws.
            sendNotification(message.getData().get("title").toString(), message.getData().get("msg").toString());


        }

        if (message.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + message.getNotification().getBody());
        }


    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");
        String str = "Refreshed token received";
        System.out.println(str);

        sendRegistrationToServer(token);

    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
    }



    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     * @param messageBody  FCM message body received.
     */
    private void sendNotification(String messageTitle, String messageBody) {

        Intent intent;
        intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP reuses a LoginActivity that is already in the task and finishes the activities
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id is used as request code so each notification gets its own
        // PendingIntent slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationid, intent, PendingIntent.FLAG_ONE_SHOT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // BigTextStyle lets a long body expand past one line, and setAutoCancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.notification_icon))
                .setColor(getResources().getColor(R.color.colorTheame))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setSound(defaultSoundUri)

                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Admin",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Running this on every message with the same id does not create duplicates; a channel
            // that already exists keeps its importance.
            notificationManager.createNotificationChannel(channel);
        }


        // Post-increment: the first notification uses id 0, the same value as the PendingIntent
        // request code above, and the counter then moves to 1.
        notificationManager.notify(notificationid++ /* ID of notification */, notificationBuilder.build());
    }

}
