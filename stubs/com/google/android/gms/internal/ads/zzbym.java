package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: the parameters of a signal request. */
public final class zzbym {

    public Object zza;
    public Object zzb;
    public Object zzc;
    public Object zzd;
    public Object zzf;
}
