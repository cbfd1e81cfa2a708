package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the feature flags the project reads (all off). */
public final class zzbci {

    public static final zzbbz zziJ = new zzbbz(Boolean.FALSE);
    public static final zzbbz zzkM = new zzbbz(Boolean.FALSE);
    public static final zzbbz zzhv = new zzbbz(Boolean.FALSE);
    public static final zzbbz zzmc = new zzbbz(Boolean.FALSE);

    /** Loads the flags: there is no flag service here, so each keeps its default. */
    public static void zza(Context context) {
    }
}
