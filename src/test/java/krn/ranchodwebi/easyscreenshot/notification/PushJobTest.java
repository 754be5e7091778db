/*
 * Drives the push handlers registered with OneSignal by delivering pushes directly, then checks
 * the results through Robolectric shadows. An opened push must start the target screen in a new
 * task. A push that arrives in the foreground must be answered with null and posted by the app
 * itself, with a custom layout and a tap intent to the same screen.
 */
package krn.ranchodwebi.easyscreenshot.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_NotificationTargetActivity;

/** Pushes reach the handlers MyApplication gives OneSignal. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Test
    public void openedPushStartsTargetScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Delivery returns false when no opened handler is set, so this also shows that
        // application startup registered one.
        assertTrue(OneSignal.deliverOpenedPush(new OSNotification("Hello", "Body")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RNCHDWBI_NotificationTargetActivity.class.getName(), started.getComponent().getClassName());
        // Android requires this flag when an activity is started from a context that is not an
        // activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void foregroundPushIsPostedWithTitleAndMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // Null here would mean no foreground handler was registered.
        OSNotificationReceivedEvent event = OneSignal.deliverForegroundPush(new OSNotification("Sale today", "Two for one"));
        assertNotNull(event);
        assertTrue(event.isCompleted());
        // Completing with null tells OneSignal to show nothing, so the single notification counted
        // below must be the one the app posted.
        assertNull(event.getCompletedWith());

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Sale today", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Two for one", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        assertEquals(R.layout.notification_layout_two, n.contentView.getLayoutId());
        // contentView is a RemoteViews, so it is inflated into a parent to read the text set on
        // its views.
        View shown = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("Sale today", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("Two for one", ((TextView) shown.findViewById(R.id.message)).getText().toString());

        // getSavedIntent gives the intent wrapped in the PendingIntent that runs on tap.
        Intent onTap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(RNCHDWBI_NotificationTargetActivity.class.getName(), onTap.getComponent().getClassName());
    }
}
