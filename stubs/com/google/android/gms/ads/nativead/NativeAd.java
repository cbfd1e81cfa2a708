package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' NativeAd: the assets the app reads. No ad is ever loaded here. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    /** An image asset of a native ad. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
