package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;

/**
 * Started by the home screen: makes the first Unity load (only configs that allow Unity), so the
 * interstitial waterfall can reach Unity once a placement is ready.
 */
public final class BannerAdHelper {
    public final AppCompatActivity activity;

    public BannerAdHelper(AppCompatActivity activity) {
        this.activity = activity;
        InterstitialManager manager = InterstitialManager.getInstance();
        // A load starts only for premium configs and only while unityReady is false.
        if (manager.config.isPremium && !manager.unityReady) {
            UnityAds.load(manager.config.interstitialPlacement, new UnityLoadListener(manager));
        }
    }
}
