package icc.aava.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.callback.CricketDataStore;

/**
 * App-open ad of the application: keeps at most one loaded ad; ads.OpenAdCallback clears it once
 * shown. The unit id is the server's ads.o; "0" disables it.
 */
public final class OpenAds {
    public final Application application;
    public AppOpenAd loadedAd;
    public boolean isShowingAd = false;
    public boolean loading = false;

    public OpenAds(Application application) {
        this.application = application;
    }

    public final void loadAd() {
        // The unit id must not be null, since equals is called on it below.
        String unitId = CricketDataStore.getInstance().statFours;
        // At most one request runs and at most one ad is held. A call made while loading, or
        // before the held ad is shown and cleared, does nothing.
        if (loading || loadedAd != null || unitId.equals("0")) {
            return;
        }
        // The flag is set before the request starts, so calls arriving before either callback are
        // dropped.
        loading = true;
        AppOpenAd.load(application, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loadedAd = ad;
                loading = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the flag is cleared on failure, so the next loadAd call tries again.
                loading = false;
            }
        });
    }
}
