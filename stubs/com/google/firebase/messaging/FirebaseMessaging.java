/*
 * Stand-in for Firebase Cloud Messaging's token request (the messaging server is not rebuilt):
 * getToken completes with one random token for the life of the process.
 */
package com.google.firebase.messaging;

import java.util.UUID;

import unnamed.Task;
import unnamed.TaskSource;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task getToken() {
        TaskSource source = new TaskSource();
        source.setResult(token);
        return source.task;
    }
}
