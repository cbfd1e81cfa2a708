/*
 * Fills a FrameLayout with a banner, trying ad networks in a chain that ends in a self-served
 * image banner. The two AdMob methods take their unit IDs from the shared CricketDataStore, and
 * the Facebook method takes its placement ID from there too. On an ID of "0" or a load failure,
 * each method moves to the other network if its fallback flag is set, otherwise to
 * showImageBanner. Each switch passes false onward, so at most one network switch happens before
 * the image banner. The adaptive ad size is computed once and cached in the store.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.CricketDataStore;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.onesignal.h3_2;

public final class BannerManager {

    public static BannerManager instance;


    /**
     * The shared store supplies the ad IDs, the reference width and resultMatches. It also holds
     * the state written here: the cached banner size and the image rotation counter.
     */
    public CricketDataStore config = CricketDataStore.getInstance();

    /**
     * Converts the screen width from pixels to dp and asks AdMob for an anchored adaptive banner
     * of that width in the current orientation. For example, 1080 px at density 3.0 gives 360 dp.
     * Returns null if anything throws; callers then fall back to AdSize.BANNER.
     */
    public static AdSize computeAdSize(final Activity activity) {

        try {
            // Determine the screen width in dp to use for the ad width.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            float widthPixels = metrics.widthPixels;
            float density = metrics.density;

            int adWidth = (int) (widthPixels / density);

            // Get the banner size for this width.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Advances the shared counter before loading, so each call shows the next resultMatches item
     * and wraps to 0 at the list size. For example, with size 3 the counter goes from 1 to 2, then
     * from 2 to 3, which resets it to 0. With an empty list the counter resets and nothing is
     * shown.
     */
    public final void loadBannerImage(Context context, ImageView imageView) {

        int resultCount = ++this.config.resultCount;
        if (resultCount >= this.config.resultMatches.size()) {
            this.config.resultCount = 0;
        }

        if (this.config.resultMatches.size() > 0) {

            int width = this.config.referenceWidth;
            // Keeps a 720:120 (6:1) ratio to the reference width, so 720 gives 120 and 1080 gives
            // 180.
            int height = width * 120 / 720;
            imageView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Read after the wrap check, so here the index is below the list size.
            int index = this.config.resultCount;

            h3_2.f()
                    .d(context, this.config.resultMatches.get(index).id, imageView);
            // The listener captures this index, so a later click opens the item that is shown even
            // after the counter has moved on.
            imageView.setOnClickListener(new BannerClickListener(this, context, index));

        }

    }


    /**
     * Clears the container and adds a fresh ImageView. Any exception is printed and swallowed, so
     * the chain simply stops here.
     */
    public final void showImageBanner(Context context, FrameLayout adContainer) {
        try {
            adContainer.removeAllViews();

            ImageView imageView = new ImageView(context);
            adContainer.addView(imageView);
            loadBannerImage(context, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * AdMob banner from the statWickets ID. It adds a network extra asking for a collapsible
     * banner anchored at the bottom. statWickets must be non-null, since equals is called on it.
     */
    public final void showAdBanner(final AppCompatActivity activity, final FrameLayout container, final boolean facebookFallback) {

        String admobId = config.statWickets;


        // Computed lazily. If computeAdSize returned null, the field stays null and the next call
        // tries again.
        if (config.bannerAdSize == null) {
            config.bannerAdSize = computeAdSize(activity);
        }

        // An ID of "0" skips AdMob for this slot and goes straight to the fallback.
        if (admobId.equals("0")) {
            if (facebookFallback) {
                showFacebookBanner(activity, container, false);
            } else {
                showImageBanner(activity, container);
            }
        } else {

            container.removeAllViews();

            AdView adView = new AdView(activity);
            adView.setAdUnitId(admobId);

            if (config.bannerAdSize != null) {
                adView.setAdSize(config.bannerAdSize);
            } else {
                adView.setAdSize(AdSize.BANNER);
            }

            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");


            container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM));

            AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);

            adView.loadAd(adRequestBuilder.build());
            // Failures go to AdMobFallbackListener with the same container and fallback flag.
            adView.setAdListener(new AdMobFallbackListener(this, facebookFallback, activity, container));


        }
    }


    /**
     * Facebook banner 50 dp high from the statCatches placement ID. Only onError acts. An
     * exception during setup is printed, and no fallback runs.
     */
    public final void showFacebookBanner(final Activity activity, final FrameLayout container, final boolean admobFallback) {


        try {
            String facebookId = config.statCatches;
            container.removeAllViews();
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, facebookId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);


            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    if (admobFallback) {
                        // Passing false stops the chain from switching back to Facebook.
                        showAdMobBanner(activity, container, false);
                    } else {
                        showImageBanner(activity, container);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }).build());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as showAdBanner, but it uses the statRuns ID and a plain request with no extras.
     * Failures are handled by an inline listener.
     */
    public final void showAdMobBanner(final Activity activity, final FrameLayout container, final boolean facebookFallback) {
        String admobId = config.statRuns;

        if (config.bannerAdSize == null) {
            config.bannerAdSize = computeAdSize(activity);
        }

        if (admobId.equals("0")) {
            if (facebookFallback) {
                showFacebookBanner(activity, container, false);
            } else {
                showImageBanner(activity, container);
            }
        } else {
            container.removeAllViews();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(admobId);

            if (config.bannerAdSize != null) {
                adView.setAdSize(config.bannerAdSize);
            } else {
                adView.setAdSize(AdSize.BANNER);
            }


            container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM));


            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();


            adView.loadAd(adRequestBuilder.build());
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    if (facebookFallback) {
                        showFacebookBanner(activity, container, false);
                    } else {
                        showImageBanner(activity, container);
                    }
                }
            });

        }
    }
}
