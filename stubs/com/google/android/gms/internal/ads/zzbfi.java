package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: the native ad options given to a loader (kept, not read here). */
public final class zzbfi {

    public zzbfi(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
