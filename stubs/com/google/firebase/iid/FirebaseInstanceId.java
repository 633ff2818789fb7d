/* Stand-in for Firebase Cloud Messaging (a push service that can't be had here): getInstance() the instance, getToken() this device's token, made once at random and kept. */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    public static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
