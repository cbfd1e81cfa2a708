/*
 * Provider that builds a new j1_2 on every zzb() call from the current values of four upstream
 * providers: a zzdqy, an i1_2, a String key and an Integer.
 */
package c5;

import com.google.android.gms.internal.ads.zzdqy;
import com.google.android.gms.internal.ads.zzhey;
import com.google.android.gms.internal.ads.zzhfh;

public final class k1_2 implements zzhey {
    public final zzhfh a;
    public final zzhfh b;
    public final zzhfh c;
    public final zzhfh d;

    @Override
    public final Object zzb() {
        zzdqy service = (zzdqy) a.zzb();
        i1_2 tracker = (i1_2) b.zzb();
        String key = (String) c.zzb();
        // Unboxing throws a NullPointerException if provider d supplies null.
        int intValue = (Integer) d.zzb();
        return new j1_2(service, tracker, key, intValue);
    }

    public k1_2(zzhfh a, zzhfh b, zzhfh c, zzhfh d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
