package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: signals could not be appended. */
public class zzauz extends Exception {

    public zzauz(String message) {
        super(message);
    }
}
