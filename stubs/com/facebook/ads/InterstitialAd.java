package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's InterstitialAd: every load ends in onError (no fill). */
public class InterstitialAd implements Ad {

    public final Context context;
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        AdError.postNoFill(this, config.listener);
    }

    /** Nothing ever loads here, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    /** Builds a load config. */
    public final class InterstitialAdLoadConfigBuilder {

        public InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    /** The listener of one load. */
    public static final class InterstitialLoadAdConfig {

        public final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
