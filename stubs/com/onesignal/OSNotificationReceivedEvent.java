// Stand-in for the OneSignal SDK class OSNotificationReceivedEvent: a push arriving in front; complete(null) tells the SDK not to show it itself.
package com.onesignal;

public class OSNotificationReceivedEvent {

    private final OSNotification notification;
    private boolean completed;
    private OSNotification completedWith;

    /** Stand-in only: the real SDK makes this when a push arrives. */
    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** A null notification means the SDK shows nothing; the stand-in only records the answer. */
    public synchronized void complete(OSNotification notification) {
        completed = true;
        completedWith = notification;
    }

    /** Stand-in only: whether the handler answered, so a test can check it. */
    public synchronized boolean isCompleted() {
        return completed;
    }

    /** Stand-in only: what the handler passed to complete. */
    public synchronized OSNotification getCompletedWith() {
        return completedWith;
    }
}
