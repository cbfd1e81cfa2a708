/*
 * Runnable that starts one rewarded load for a fixed adapter, loader and request, and registers
 * the loader with adapter.b once the ad reports loaded.
 */
package app.ads.scar;

import com.google.android.gms.ads.AdRequest;

import pa.d_2;

public final class ScarRewardedLoadTask implements Runnable {

    public final ScarAdapter adapter;

    public final d_2 loader;

    public final ca.c_2 adRequest;

    public ScarRewardedLoadTask(ScarAdapter adapter, d_2 loader, ca.c_2 adRequest) {
        this.adapter = adapter;
        this.loader = loader;
        this.adRequest = adRequest;
    }

    // Builds the request, attaches a listener that stores the loaded ad, then starts loading.
    @Override
    public final void run() {
        ca.b_2 loadListener = new ca.b_2() {
            @Override
            public final void onAdLoaded() {
                // Only onAdLoaded is overridden, so this task writes to b on that callback alone;
                // a repeat load with the same adRequest.a key calls put again with that key.
                adapter.b.put(adRequest.a, loader);
            }
        };
        AdRequest request = loader.d.a(loader.c.d);
        loader.e.r = loadListener;
        loader.b(request);
    }

}
