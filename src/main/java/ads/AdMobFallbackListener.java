/*
 * AdMob listener for the failure path of a banner load. When the load fails, it replaces the
 * banner in the same container: with a Facebook banner if showFallback is set, otherwise with the
 * local image banner. Every other callback keeps the base class behaviour.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobFallbackListener extends AdListener {
    public final BannerManager bannerManager;
    public final boolean showFallback;
    public final Activity activity;
    public final FrameLayout container;


    public AdMobFallbackListener(BannerManager bannerManager, boolean showFallback, AppCompatActivity activity, FrameLayout container) {
        super();
        this.bannerManager = bannerManager;
        this.showFallback = showFallback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        if (showFallback) {
            // Passing false makes a failed Facebook banner go to the image banner instead of back
            // to AdMob.
            bannerManager.showFacebookBanner(activity, container, false);
        } else {
            bannerManager.showImageBanner(activity, container);
        }
    }
}
