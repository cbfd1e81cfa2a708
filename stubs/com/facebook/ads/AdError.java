package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's AdError. No ad service runs here: every load ends in
 * {@link #postNoFill}, the listener's onError on the main thread.
 */
public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static void postNoFill(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, new AdError(1001, "No fill"));
            }
        });
    }
}
