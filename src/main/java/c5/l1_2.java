/*
 * Provider that wraps the current zzdrj from its single upstream provider in a new i1_2 on each
 * zzb() call.
 */
package c5;

import com.google.android.gms.internal.ads.zzdrj;
import com.google.android.gms.internal.ads.zzhey;
import com.google.android.gms.internal.ads.zzhfh;

public final class l1_2 implements zzhey {
    public final zzhfh a;

    @Override
    public final Object zzb() {
        zzdrj dependency = (zzdrj) a.zzb();
        return new i1_2(dependency);
    }

    public l1_2(zzhfh a) {
        this.a = a;
    }
}
