package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for a Google Mobile Ads internal: the SDK error reporter; here it logs. */
public final class zzbtx {

    public void zzh(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
