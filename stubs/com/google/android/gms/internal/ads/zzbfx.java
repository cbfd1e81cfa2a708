package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads internal: a native ad view delegate. */
public interface zzbfx extends IInterface {
}
