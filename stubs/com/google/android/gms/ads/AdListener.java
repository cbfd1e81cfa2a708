package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: told when a banner or native load fails. */
public abstract class AdListener {

    /**
     * Only onAdFailedToLoad; Google Mobile Ads' AdListener also has onAdLoaded and more.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
