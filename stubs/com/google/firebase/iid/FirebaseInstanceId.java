/* Stand-in for Firebase Cloud Messaging (a push service that can't be had here): b() the instance, d() this device's token, made once at random and kept. */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    public static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId b() {
        return instance;
    }

    public String d() {
        return token;
    }
}
