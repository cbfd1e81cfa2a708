package c5;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzgaz;
import com.google.android.gms.internal.ads.zzgbs;

/**
 * Loads the publisher custom-rendered click signals and attaches them to the given URI.
 */
public final class j_2 implements zzgaz {
    public final u_2 a;

    @Override
    public final s7.a_2 zza(Object input) {
        u_2 adTracker = this.a;
        Uri uri = (Uri) input;
        // The transform runs on executor w and is given the clicked URI.
        return zzgbs.zzm(adTracker.o0("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new k_2(adTracker, uri), adTracker.w);
    }

    public j_2(u_2 adTracker) {
        this.a = adTracker;
    }
}
