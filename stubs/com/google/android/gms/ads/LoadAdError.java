package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' LoadAdError. No ad service runs here, so every load ends in
 * {@link #post}: the "no fill" error handed to the load's failure callback on the main thread.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Runs the failure callback later on the main thread, as a real load reports its end. */
    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    /** The answer of every load: no ad to show. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
