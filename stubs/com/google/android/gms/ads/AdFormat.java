package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdFormat: the formats the app asks signals for. */
public enum AdFormat {
    /**
     * Only three values; Google Mobile Ads has more, such as NATIVE.
     */
    BANNER,
    INTERSTITIAL,
    REWARDED
}
