/*
 * Async step that takes a click Uri and passes three things to zzgbs.zzm: the future from
 * adTracker.o0 for the named click-signals function, a k_2 holding the Uri, and adTracker.w.
 */
package c5;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzgaz;
import com.google.android.gms.internal.ads.zzgbs;
import com.google.common.util.concurrent.ListenableFuture;

public final class j_2 implements zzgaz {
    public final u_2 a;

    @Override
    public final ListenableFuture zza(Object input) {
        u_2 adTracker = this.a;
        Uri uri = (Uri) input;
        // The Uri is captured in k_2 so that a later signal string can be added to it as "nas".
        return zzgbs.zzm(adTracker.o0("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new k_2(adTracker, uri), adTracker.w);
    }

    public j_2(u_2 adTracker) {
        this.a = adTracker;
    }
}
