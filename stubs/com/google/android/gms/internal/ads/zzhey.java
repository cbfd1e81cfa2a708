package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal: a factory, a provider that builds its value. */
public interface zzhey extends zzhfh {
}
