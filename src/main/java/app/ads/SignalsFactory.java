/*
 * Provider that assembles a SignalsCollector from five suppliers, asking each supplier again on
 * every zzb call.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.ads.zzhey;
import com.google.android.gms.internal.ads.zzhfh;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalsFactory implements zzhey {
    public final zzhfh contextSupplier;
    public final zzhfh durationSupplier;
    public final zzhfh executorSupplier;
    public final zzhfh packageInfoSupplier;
    public final zzhfh prefsSupplier;

    /**
     * The context supplier must be a zzcgs, because zzb casts it back to read the context.
     */
    public SignalsFactory(zzcgs contextSupplier, zzhfh durationSupplier, zzhfh packageInfoSupplier, zzhfh prefsSupplier, zzhfh executorSupplier) {
        this.contextSupplier = contextSupplier;
        this.durationSupplier = durationSupplier;
        this.packageInfoSupplier = packageInfoSupplier;
        this.prefsSupplier = prefsSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object zzb() {
        // The suppliers are read in this order and each result is cast to its expected type, so a
        // wrong type throws ClassCastException before construction; the duration is unboxed from a
        // Long, so a null value throws.
        Context context = ((zzcgs) contextSupplier).zza();
        long duration = ((Long) durationSupplier.zzb()).longValue();
        PackageInfo packageInfo = (PackageInfo) packageInfoSupplier.zzb();
        QueryInfoPrefs prefs = (QueryInfoPrefs) prefsSupplier.zzb();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorSupplier.zzb();
        return new SignalsCollector(context, duration, packageInfo, prefs, executor);
    }
}
