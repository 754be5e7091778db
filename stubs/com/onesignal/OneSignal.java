// Stand-in for the OneSignal SDK class OneSignal: no push server here; it keeps the handlers it is given so a push made in a test can be delivered through them.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public interface OSNotificationWillShowInForegroundHandler {

        void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSNotificationOpenedHandler {

        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static OSNotificationWillShowInForegroundHandler notificationWillShowInForegroundHandler;
    private static OSNotificationOpenedHandler notificationOpenedHandler;
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        notificationWillShowInForegroundHandler = handler;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    /**
     * Stand-in only (the real SDK gets pushes from its server): hands a push that arrives while
     * the app is in front to the foreground handler, as the SDK would. Returns the event given to
     * the handler, or null when no handler is set.
     */
    public static OSNotificationReceivedEvent deliverForegroundPush(OSNotification notification) {
        if (notificationWillShowInForegroundHandler == null) {
            return null;
        }
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        notificationWillShowInForegroundHandler.notificationWillShowInForeground(event);
        return event;
    }

    /**
     * Stand-in only: hands a push the user opened to the opened handler, as the SDK would.
     * Returns false when no handler is set.
     */
    public static boolean deliverOpenedPush(OSNotification notification) {
        if (notificationOpenedHandler == null) {
            return false;
        }
        notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
        return true;
    }
}
