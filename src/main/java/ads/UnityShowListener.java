/*
 * Handles the end of a Unity interstitial: after a completed or a failed show, unityReady is
 * cleared and a new load of interstitialPlacement starts. Only a completed show starts the
 * cooldown, so after a failure maybeShow may try again at once.
 */
package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final InterstitialManager manager;

    public UnityShowListener(InterstitialManager manager) {
        this.manager = manager;
    }

    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState showCompletionState) {
        manager.unityReady = false;
        UnityAds.load(manager.config.interstitialPlacement, new UnityLoadListener(manager));
        manager.startCooldown();
    }

    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        manager.unityReady = false;
        UnityAds.load(manager.config.interstitialPlacement, new UnityLoadListener(manager));
    }

    public void onUnityAdsShowStart(String placementId) {
    }

    public void onUnityAdsShowClick(String placementId) {
    }
}
