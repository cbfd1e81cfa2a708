package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: a provider of one value. */
public interface zzhfh {

    Object zzb();
}
