/*
 * Function that adds a non-empty signal string to the captured Uri as the "nas" parameter through
 * u_2.v0. For null or empty input it returns the same Uri unchanged.
 */
package c5;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzftl;

public final class k_2 implements zzftl {
    public final Uri a;

    @Override
    public final Object apply(Object input) {
        Uri uri = this.a;
        String signal = (String) input;
        return !TextUtils.isEmpty(signal) ? u_2.v0(uri, "nas", signal) : uri;
    }

    public k_2(u_2 adTracker, Uri uri) {
        this.a = uri;
    }
}
