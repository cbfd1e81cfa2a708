package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's FirebaseApp: keeps the application context the other Firebase stand-ins read settings through. */
public final class FirebaseApp {

    public static FirebaseApp instance;

    public final Context context;

    FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    /** The app, or null before initializeApp. */
    public static synchronized FirebaseApp getInstance() {
        // Firebase's getInstance throws instead when uninitialized.
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
