/*
 * Listener that caches received signals to disk by running a case-0 j0_2 task, but only for mode s
 * equal to 2 and a non-empty key t; zzf ignores its argument.
 */
package c5;

import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbzk;
import com.google.android.gms.internal.ads.zzddo;

public final class k0_2 implements zzddo {
    public final y_2 r;
    public final int s;
    public final String t;

    @Override
    public final void zze(i0_2 signals) {
        if (signals != null && s == 2 && !TextUtils.isEmpty(t)) {
            // The task gets this listener as its subject so it can read the cache manager r and
            // key t, and gets the signals as its target.
            j0_2 task = new j0_2(this, 0, signals);
            // Disk writes run directly off the main thread, otherwise on a background executor
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                task.run();
            } else {
                zzbzk.zza.execute(task);
            }
        }
    }

    public k0_2(y_2 r, int s, String t) {
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public final void zzf(String s) {}
}
