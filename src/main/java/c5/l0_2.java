/*
 * Provider that creates a new k0_2 on every zzb() call from a y_2, an Integer and a String key.
 */
package c5;

import com.google.android.gms.internal.ads.zzhey;
import com.google.android.gms.internal.ads.zzhfh;

public final class l0_2 implements zzhey {
    public final zzhfh a;
    public final zzhfh b;
    public final zzhfh c;

    @Override
    public final Object zzb() {
        y_2 cacheManager = (y_2) a.zzb();
        // k0_2 only caches when this value is 2, and a null value here would throw on unboxing.
        int intValue = (Integer) b.zzb();
        String key = (String) c.zzb();
        return new k0_2(cacheManager, intValue, key);
    }

    public l0_2(zzhfh a, zzhfh b, zzhfh c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
