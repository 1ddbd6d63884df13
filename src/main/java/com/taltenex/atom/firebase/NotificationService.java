package com.taltenex.atom.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.notification.Notification;
import com.taltenex.atom.util.Settings;

import java.util.List;

/**
 * Handles Firebase Cloud Messaging. A refreshed token is stored through Settings. Each data
 * message's "default" entry is parsed as a JSON Notification, added to the stored list, and posted
 * as a system notification that opens HomeActivity with the notification's type as an extra. Any
 * failure is caught and only logged, so that message shows nothing.
 */
public class NotificationService extends FirebaseMessagingService {
    public static final String TAG = "NotificationService";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Settings.saveFirebaseToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // A missing "default" key throws here on toString, and the catch below ends handling.
            Log.d("test", remoteMessage.getData().get("default").toString());
            Notification notification = new Gson().fromJson(remoteMessage.getData().get("default").toString(), Notification.class);

            // The list is read, appended to and written back before anything is displayed, so the
            // message stays stored even if posting fails later.
            List<Notification> notifications = Settings.getNotifications();
            notifications.add(notification);
            Settings.setDataNotification(notifications);

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("notification", notification.getData().getType());
            // FLAG_ONE_SHOT lets the tap fire this intent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setContentText(notification.getBody())
                    .setContentTitle(notification.getTitle())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setSmallIcon(R.drawable.ic_stat_original)
                    .setChannelId("AtomBoxCRM")
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26. Creating the channel under the same id
            // that setChannelId uses lets the notification post there; creating an existing
            // channel again has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("AtomBoxCRM", "AtomBoxCRM", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 1 makes each new message replace the one shown before, while the stored
            // list keeps them all.
            notificationManager.notify(1, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
