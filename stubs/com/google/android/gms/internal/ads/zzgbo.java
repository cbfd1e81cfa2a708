package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: a future callback. */
public interface zzgbo {

    void zza(Throwable error);

    void zzb(Object result);
}
