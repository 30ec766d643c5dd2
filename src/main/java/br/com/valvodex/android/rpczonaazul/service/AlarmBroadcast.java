/*
 * Handles a fired alarm in two independent steps: it posts a system notification with
 * "message_show", then saves a Notification with "message_save" in the SQLite repository. Tapping
 * the notification opens HomeCet with ABRIR_NOTIFICACAO set. If the save fails the error is only
 * printed, and the notification already shown stays.
 */
package br.com.valvodex.android.rpczonaazul.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.activities.HomeCet;
import br.com.valvodex.android.rpczonaazul.database.SqliteNotificationRepository;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Notification;

/**
 * A parking alarm that fired: shows "message_show" as a notification under "id_notification" and
 * stores "message_save" in the notification list; tapping it opens the notifications screen.
 */
public class AlarmBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = context.getString(R.string.app_name);
        // The channel id must match the channel created below on Android 8.0 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "alarmes")
                .setSmallIcon(R.drawable.ic_notificacao)
                .setContentTitle(title)
                .setContentText(intent.getStringExtra("message_show"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, intent.getIntExtra("id_notification", 0),
                        new Intent(context, HomeCet.class).putExtra("ABRIR_NOTIFICACAO", true), PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification is posted only to an existing channel, so the channel is
        // created before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel("alarmes", title, NotificationManager.IMPORTANCE_DEFAULT));
        // The same id is the PendingIntent request code, so an alarm reusing an id replaces that
        // notification and, through FLAG_UPDATE_CURRENT, its intent; a missing id becomes 0.
        manager.notify(intent.getIntExtra("id_notification", 0), builder.build());

        // The stored copy has its own text, read from message_save rather than the text shown.
        Notification notification = new Notification();
        notification.setTitle(title);
        notification.setMessage(intent.getStringExtra("message_save"));
        try {
            SqliteNotificationRepository.getInstance(context).insertNotification(notification);
        } catch (ApplicationException e) {
            e.printStackTrace();
        }
    }
}
