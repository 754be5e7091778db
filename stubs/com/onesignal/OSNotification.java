// Stand-in for the OneSignal SDK class OSNotification: a push's title and body.
package com.onesignal;

public class OSNotification {

    private final String title;
    private final String body;

    /** Stand-in only: the real SDK builds this from the push payload. */
    public OSNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
