/*
 * Turns a push received while the app is in front into a notification the app posts itself. The
 * title and body are written into the custom layout and also set as the standard content. On
 * Android O and later the channel is registered first. A tap opens the target activity through a
 * PendingIntent, and each notification gets an id taken from the clock. The event is completed
 * with null only after the post, so OneSignal displays nothing of its own.
 */
package krn.ranchodwebi.easyscreenshot.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_NotificationTargetActivity;

/**
 * Shows a push that arrives while the app is in front as the app's own notification, laid out
 * with notification_layout_two (title and message). complete(null) then tells OneSignal not to
 * show the push itself. Tapping the notification opens RNCHDWBI_NotificationTargetActivity.
 */
public class NotificationView implements OneSignal.OSNotificationWillShowInForegroundHandler {

    /**
     * Used both to register the channel and by the builder. On Android O and later a notification
     * posted to an unregistered channel ID is not shown, so both uses must stay the same string.
     */
    public static final String CHANNEL_ID = "push_notifications";

    Context context;

    public NotificationView(Context context) {
        this.context = context;
    }

    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.getNotification();
        String title = notification.getTitle();
        String body = notification.getBody();

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout_two);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.message, body);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs on every push; registering an ID that already exists keeps the user's settings for
        // that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, RNCHDWBI_NotificationTargetActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 makes every notification share one PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes in place. Android 12 and later require a mutability flag
        // such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_setting)
                .setContentTitle(title)
                .setContentText(body)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // The id is the current time cut to its low 32 bits. Pushes a millisecond or more apart
        // get different ids, so each adds a notification instead of replacing the last.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());

        // OneSignal shows nothing itself, since the notification above is already posted.
        notificationReceivedEvent.complete(null);
    }
}
