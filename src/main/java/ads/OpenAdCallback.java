/*
 * Tracks the app-open ad's showing state in OpenAds and starts the next load after dismissal,
 * dropping the dismissed ad first so it is not shown again; a failed show changes nothing.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import icc.aava.ads.OpenAds;

public final class OpenAdCallback extends FullScreenContentCallback {
    public final OpenAds ads;

    public OpenAdCallback(OpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ads.loadedAd = null;
        ads.isShowingAd = false;
        ads.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ads.isShowingAd = true;
    }
}
