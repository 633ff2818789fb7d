/* Stand-in for Firebase Cloud Messaging (a push service that can't be had here): one message, its data map and its notification part, if any. */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    public final Map<String, String> data;
    public final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
    }
}
