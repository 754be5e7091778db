package krn.ranchodwebi.easyscreenshot.notification;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import krn.ranchodwebi.easyscreenshot.RNCHDWBI_NotificationTargetActivity;

/**
 * Opens RNCHDWBI_NotificationTargetActivity when a push is opened. The context is the
 * application, so the activity is started in a new task.
 */
public class ClickNotification implements OneSignal.OSNotificationOpenedHandler {

    Context context;

    public ClickNotification(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Intent intent = new Intent(context, RNCHDWBI_NotificationTargetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
