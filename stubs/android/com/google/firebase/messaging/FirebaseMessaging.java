/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), not the real
 * library: push needs Google's servers, which no machine here reaches. It hands out one token per
 * process run through the real play-services Tasks API, as the real getToken() does.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
