/*
 * Sets up process-wide state when the app starts: onCreate opens the private "fantasy11"
 * preferences file, publishes it and one editor through static fields, loosens StrictMode, then
 * starts Audience Network, OpenAds, OneSignal and Firebase in that order. isFanEnabled reads those
 * preferences, so it works only after onCreate has assigned prefs.
 */
package com.lorvatro.my.team;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import icc.aava.ads.OpenAds;

import app.callback.NoOpEventListener;

public class BaseApp extends Application {
    public static OpenAds openAds;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate() {
        super.onCreate();
        // make the code cache directory read-only
        getCodeCacheDir().setReadOnly();
        prefs = getSharedPreferences("fantasy11", MODE_PRIVATE);
        // A single editor is shared statically, so every writer in the app stages changes on the
        // same object and one apply or commit writes them all.
        prefsEditor = prefs.edit();
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // permitAll turns off every thread check, so disk and network work on the main thread
            // raises no StrictMode penalty.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AudienceNetworkAds.initialize(this);
        openAds = new OpenAds(this);
        try {
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            OneSignal.setNotificationOpenedHandler(new NoOpEventListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // FirebaseApp and FirebaseAnalytics run outside any try block, so an exception from either
        // ends onCreate.
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
    }

    public static boolean isFanEnabled(int i) {
        // Missing keys count as enabled: for i = 2 the key is "Fan_2", which reads true until
        // false is stored under it.
        return prefs.getBoolean("Fan_" + i, true);
    }
}
