/*
 * When an AdMob interstitial is dismissed, starts the cooldown and then loads the next ad with the
 * manager and context that AdmobLoadCallback kept.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ReloadAdCallback extends FullScreenContentCallback {
    public final InterstitialManager.AdmobLoadCallback target;

    public ReloadAdCallback(InterstitialManager.AdmobLoadCallback target) {
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        target.manager.startCooldown();
        target.manager.loadAdmobInterstitial(target.context);
    }
}
