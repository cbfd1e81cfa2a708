package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: a function. */
public interface zzftl {

    Object apply(Object input);
}
