package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's AudienceNetworkAds: there is no ad service here to start. */
public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
