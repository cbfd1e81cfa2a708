package ads;

import admob.FullScreenCallback;
import admob.ShowAdError;
import icc.aava.ads.OpenAds;

/**
 * Keeps OpenAds state in step with the full-screen lifecycle and preloads the next ad when this
 * one closes.
 */
public final class OpenAdCallback extends FullScreenCallback {
    public final OpenAds ads;

    public OpenAdCallback(OpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onDismissed() {
        // The used ad is dropped before loadAd so it is not shown twice.
        ads.loadedAd = null;
        ads.isShowingAd = false;
        ads.loadAd();
    }

    @Override
    public void onShowFailed(ShowAdError adError) {
    }

    @Override
    public void onShown() {
        ads.isShowingAd = true;
    }
}
