package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a Google Mobile Ads internal: an asynchronous function. */
public interface zzgaz {

    ListenableFuture zza(Object input) throws Exception;
}
