package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' AppOpenAd: every load answers no fill. */
public abstract class AppOpenAd {

    public static void load(Context context, String adUnitId, AdRequest request, final AppOpenAdLoadCallback callback) {
        LoadAdError.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** The result of an app-open load. */
    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
