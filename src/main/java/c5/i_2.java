/*
 * Callable that passes a click Uri, the tracker's s and the unwrapped View to one of the tracker's
 * two encoders, u or t, and returns the new Uri only if it has an "ms" query parameter. The
 * encoder is chosen by a boolean setting read through s4.t_2.d.c. When it is true and u is
 * non-null, u is used; otherwise t is used. A zzauz from the encoder is logged, and the check then
 * runs on the unchanged Uri.
 */
package c5;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzauz;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzfbt;

import java.util.concurrent.Callable;

public final class i_2 implements Callable {
    public final u_2 a;
    public final Uri b;
    public final IObjectWrapper c;

    @Override
    public final Object call() throws Exception
    {
        Uri uri = this.b;
        u_2 adTracker = this.a;

        try {
            zzbbz zzmc = zzbci.zzmc;
            if (((Boolean) s4.t_2.d.c.zzb(zzmc)).booleanValue()) {

                zzfbt encoder = adTracker.u;
                if (encoder != null) {
                    uri = adTracker.u.zza(uri, adTracker.s, (View) ObjectWrapper.unwrap(this.c), null);
                } else {
                    uri = adTracker.t.zza(uri, adTracker.s, (View) ObjectWrapper.unwrap(this.c), null);
                }
            } else {
                uri = adTracker.t.zza(uri, adTracker.s, (View) ObjectWrapper.unwrap(this.c), null);
            }
        } catch (zzauz e) {
            w4.l_2.h("", e);
        }
        // Success is judged only by whether "ms" is present. A Uri without it, such as one left
        // unchanged after a logged zzauz, makes call() throw instead of returning.
        if (uri.getQueryParameter("ms") != null) {
            return uri;
        } else {
            throw new Exception("Failed to append spam signals to click url.");
        }
    }

    /**
     * Fields are stored as given; the View is unwrapped only when call() runs, once per encoder
     * call.
     */
    public i_2(u_2 adTracker, Uri uri, IObjectWrapper wrappedView) {
        this.a = adTracker;
        this.b = uri;
        this.c = wrappedView;
    }
}
