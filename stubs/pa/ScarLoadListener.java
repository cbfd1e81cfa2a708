package pa;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Stand-in for a Unity SCAR adapter internal: the load callback of one SCAR ad; r is told when it loads. */
public final class ScarLoadListener extends InterstitialAdLoadCallback {

    public ca.b_2 r;
    public LoadAdError error;

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (r != null) {
            r.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        error = loadAdError;
    }
}
