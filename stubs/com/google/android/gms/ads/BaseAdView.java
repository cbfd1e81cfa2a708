package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.remote.AdManager;

/**
 * Stand-in for Google Mobile Ads' BaseAdView: a banner frame whose every load fails (no fill). The
 * failure is posted, so a listener set right after loadAd still hears it.
 */
public class BaseAdView extends FrameLayout {

    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    /** The loader behind loadAd. */
    public final Loader r = new Loader();

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        r.b(request.a);
    }

    /** Loads the banner: it answers no fill to the listener set when the answer arrives. */
    public final class Loader {

        /** The remote ad manager; there is none here. */
        public AdManager adManager;

        public void b(Bundle extras) {
            LoadAdError.post(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(LoadAdError.noFill());
                    }
                }
            });
        }
    }
}
