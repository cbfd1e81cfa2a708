package c5;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbym;
import com.google.android.gms.internal.ads.zzfbt;
import com.google.android.gms.internal.ads.zzgbs;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal (obfuscated): the signal generator the c5 tasks work for. */
public class u_2 {

    public final Context s;
    public final zzfbt t = new zzfbt();
    public zzfbt u;
    public final Executor w;

    public u_2(Context context, Executor executor) {
        s = context;
        w = executor;
    }

    /** The URI with one more query parameter. */
    public static Uri v0(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    /** Runs a JavaScript signal function: there is no ad engine here, so the future fails. */
    public ListenableFuture o0(String function) {
        zzgbs.Result result = new zzgbs.Result();
        result.set(null, new IllegalStateException("No ad engine for " + function));
        return result;
    }

    /** Collects the signals of a request: with no ad service there are none beyond the request's own extras. */
    public Object E(Context context, Object a, Object b, Object c, Object d, int type, Object f, Bundle extras, zzbym params) {
        return extras == null ? new Bundle() : new Bundle(extras);
    }
}
