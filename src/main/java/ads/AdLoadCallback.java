package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Reports a load result to SplashInterstitialManager; readyToProceed is set on both success and
 * failure.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final SplashInterstitialManager owner;

    public AdLoadCallback(SplashInterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        owner.readyToProceed = true;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        // The ad is stored before readyToProceed is set, so a finished load always has its ad
        // published first.
        owner.interstitialAd = interstitialAd;
        owner.readyToProceed = true;
    }

}
