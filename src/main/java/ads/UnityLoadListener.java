/*
 * Copies the Unity load outcome into InterstitialManager.unityReady, which show and showLocalAd
 * read; a failed load clears the flag, so Unity is skipped until a later load succeeds.
 */
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final InterstitialManager manager;

    public UnityLoadListener(InterstitialManager manager) {
        this.manager = manager;
    }

    public void onUnityAdsAdLoaded(String placementId) {
            manager.unityReady = true;
    }

    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            manager.unityReady = false;
    }
}
