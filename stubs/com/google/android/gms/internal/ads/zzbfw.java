package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads internal: turns a binder into a native ad view delegate. */
public final class zzbfw {

    public static zzbfx zzdy(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        return new zzbfx() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
