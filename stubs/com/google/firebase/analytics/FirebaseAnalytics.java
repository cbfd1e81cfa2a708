package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics: there is no analytics service here, and nothing is recorded. */
public final class FirebaseAnalytics {

    public static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
