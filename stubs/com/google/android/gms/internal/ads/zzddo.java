package com.google.android.gms.internal.ads;

import c5.i0_2;

/** Stand-in for a Google Mobile Ads internal: told the collected signals, or an error. */
public interface zzddo {

    void zze(i0_2 signals);

    void zzf(String error);
}
