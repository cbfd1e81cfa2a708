package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads internal: a signals request (its params and extras). */
public final class zzbuy {

    public Bundle zza = new Bundle();
    public Bundle zzn = new Bundle();
}
