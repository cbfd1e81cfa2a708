package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: gives the error reporter. */
public final class zzbtv {

    public static zzbtx zza(Context context) {
        return new zzbtx();
    }
}
