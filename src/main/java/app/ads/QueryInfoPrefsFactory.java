/*
 * Provider that builds a new QueryInfoPrefs around the context from its supplier on every zzb
 * call, without caching the instance it returns.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.ads.zzhey;
import com.google.android.gms.internal.ads.zzhfh;

public final class QueryInfoPrefsFactory implements zzhey {
    public final zzhfh contextSupplier;

    public QueryInfoPrefsFactory(zzcgs contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object zzb() {
        Context context = ((zzcgs) contextSupplier).zza();
        return new QueryInfoPrefs(context);
    }
}
