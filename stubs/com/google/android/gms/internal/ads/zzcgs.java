package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the provider of the application context. */
public final class zzcgs implements zzhfh {

    public final Context context;

    public zzcgs(Context context) {
        this.context = context;
    }

    public Context zza() {
        return context;
    }

    @Override
    public Object zzb() {
        return context;
    }
}
