// Stand-in for the OneSignal SDK class OSNotificationOpenedResult: the push the user opened.
package com.onesignal;

public class OSNotificationOpenedResult {

    private final OSNotification notification;

    /** Stand-in only: the real SDK makes this when a push is opened. */
    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
