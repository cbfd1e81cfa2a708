/*
 * Fallback function that logs the given Exception and returns null in place of a result.
 */
package c5;

import com.google.android.gms.internal.ads.zzftl;

public final class o_2 implements zzftl {
    @Override
    public final Object apply(Object input) {
        Exception e = (Exception) input;
        w4.l_2.e("", e);
        return null;
    }
}
