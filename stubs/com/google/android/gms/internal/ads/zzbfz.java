package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads internal: turns a binder into a native ad view delegate creator. */
public final class zzbfz {

    public static zzbga zzb(IBinder binder) {
        return binder == null ? null : new zzbga(binder);
    }
}
