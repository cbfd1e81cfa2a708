package com.google.android.gms.ads.internal.client;

/** Stand-in for a Google Mobile Ads internal: a pair of strings read from a parcel. */
public final class zzc {

    public final String zza;
    public final String zzb;

    public zzc(String zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
