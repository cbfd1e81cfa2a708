package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: one feature flag and the value it has when nothing sets it. */
public final class zzbbz {

    public final Object defaultValue;

    public zzbbz(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
