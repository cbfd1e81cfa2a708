package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads internal: the mediation adapter creator interface. */
public interface zzboy extends IInterface {
}
