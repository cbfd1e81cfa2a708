/*
 * Builds interstitial and rewarded ad loaders that share one scarAdapter instance and the
 * inherited field d, and passes each to d0_2.o wrapped in a load task. When a load succeeds, that
 * task stores the loader through the field b, keyed by the request's field a.
 */
package app.ads.scar;

import aa.d_2;
import aa.i_2;
import aa.j_2;

import android.content.Context;

import androidx.lifecycle.d0_2;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdapter extends i_2 {

    public oa.a_2 scarAdapter;

    public ScarAdapter(d_2<j_2> factory, String configId) {
        super(factory);
        // The configId is wrapped once here, and every loader built later in a or b reuses this
        // same scarAdapter.
        scarAdapter = new oa.a_2(new ba.a_2(configId));
        a = new qa.b_2(scarAdapter);
    }

    @Override
    public final void a(Context context, ca.c_2 adRequest, ScarInterstitialAdHandler handler) {
        var loader = new pa.b_2(context, scarAdapter, adRequest, d, handler);
        d0_2.o(new ScarInterstitialLoadTask(this, loader, adRequest));
    }

    @Override
    public final void b(Context context, ca.c_2 adRequest, ScarRewardedAdHandler handler) {
        var loader = new pa.d_2(context, scarAdapter, adRequest, d, handler);
        d0_2.o(new ScarRewardedLoadTask(this, loader, adRequest));
    }
}
