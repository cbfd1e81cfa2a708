package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal: the background executor. */
public final class zzbzk {

    public static final Executor zza = AsyncTask.THREAD_POOL_EXECUTOR;
}
