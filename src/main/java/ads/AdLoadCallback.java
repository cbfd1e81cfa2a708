package ads;

import admob.AdLoadError;
import openad.InterstitialAd2;

/**
 * Reports a load result to InterstitialManager2; loadFinished is set on both success and failure.
 */
public final class AdLoadCallback extends InterstitialAd2.LoadCallback {

    public final InterstitialManager2 owner;

    public AdLoadCallback(InterstitialManager2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(final AdLoadError loadAdError) {
        owner.loadFinished = true;
    }

    @Override
    public final void onAdLoaded(final Object ad) {
        InterstitialAd2 couldAd = (InterstitialAd2) ad;
        // The ad is stored before loadFinished is set, so a finished load always has its ad
        // published first.
        owner.loadedAd = couldAd;
        owner.loadFinished = true;
    }

}
