/*
 * Callable that delays a call to adTracker.E until it runs, passing the tracker's s, five fields
 * of the zzbym, the int type, the Bundle and the zzbym itself. It returns whatever E returns.
 */
package c5;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbym;

import java.util.concurrent.Callable;

public final class l_2 implements Callable {
    public final u_2 a;
    public final zzbym b;
    public final int c;
    public final Bundle d;

    @Override
    public final Object call() {
        u_2 adTracker = this.a;
        zzbym params = this.b;
        int type = this.c;
        Bundle extras = this.d;
        return adTracker.E(adTracker.s, params.zza, params.zzb, params.zzc, params.zzd, type, params.zzf, extras, params);
    }

    /**
     * Arguments are kept by reference, so changes made to the Bundle before call() runs are seen
     * by E.
     */
    public l_2(u_2 adTracker, zzbym params, int type, Bundle extras) {
        this.a = adTracker;
        this.b = params;
        this.c = type;
        this.d = extras;
    }
}
