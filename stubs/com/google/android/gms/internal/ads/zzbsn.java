package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for a Google Mobile Ads internal: the native-ad-loaded listener a loader is given. */
public final class zzbsn {

    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbsn(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
