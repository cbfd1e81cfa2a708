package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal's preferences helper (obfuscated): reads OneSignal's stored strings. */
public final class y3_2 {

    public static final String a = "OneSignal";

    public static String f(String prefsName, String key, String defaultValue) {
        Context context = OneSignal.appContext;
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
