package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Moves the splash on once its interstitial is dismissed or cannot be shown.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final SplashInterstitialManager manager;

    public FullScreenCallback(SplashInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A shown ad cannot be shown again.
        manager.interstitialAd = null;
        // callback must be set before the ad is shown, since it is called without a null check.
        manager.callback.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show counts as a dismissal, so the splash still moves on.
        manager.interstitialAd = null;
        manager.callback.onAdDismissed();
    }
}
