/*
 * Base fragment that gives screens shared helpers for ads, navigation and a loading animation, all
 * working against the CricketDataStore singleton. The ad helpers fetch InterstitialManager or
 * BannerManager and use random draws, either against config.adFrequency or at fixed odds, to
 * decide whether an ad is shown and which kind. The navigation helpers write the request code to
 * appState.nextScreen before starting MainActivity, optionally packing a bundle under "BUN" that
 * getLaunchBundle reads back. Each helper that touches the activity needs the fragment to be
 * attached.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ads.BannerManager;
import ads.AdmobFallbackCallback;
import ads.InterstitialManager;
import ads.AdmobPreferredCallback;
import ads.AdmobOnlyCallback;

import app.binding.ProgressImageBinding;
import app.callback.CricketDataStore;

import com.bumptech.glide.Glide;
import com.lorvatro.my.team.MainActivity;
import com.lorvatro.my.team.R;
import com.onesignal.OneSignal;

import java.util.Random;

import callbacks.AdCallback;

public class AdFragment extends Fragment {
    public CricketDataStore appState = CricketDataStore.getInstance();

    public static void hideLayout(FrameLayout frameLayout) {
        frameLayout.setVisibility(View.GONE);
    }

    /**
     * Returns null while the fragment is detached, and throws ClassCastException if the host is
     * not an AppCompatActivity.
     */
    public final AppCompatActivity getAppActivity() {
        return (AppCompatActivity) getActivity();
    }


    public final void closeAndShowAd() {
        getAppActivity().finish();
        InterstitialManager.getInstance().show(getAppActivity());
    }

    public final Bundle getLaunchBundle() {
        // Works only when the activity was started with extras holding "BUN", as
        // openMainActivityWithBundle and ActivityLauncher provide.
        return getAppActivity().getIntent().getExtras().getBundle("BUN");
    }

    public final void bindLoader(ProgressImageBinding loader) {
        // Scales a 150-pixel square against a 720-wide reference, multiplying before dividing to
        // keep integer precision: a referenceWidth of 1080 gives 225, and 360 gives 75.
        int squareDimension = 150 * appState.referenceWidth / 720;

        loader.imageView.setLayoutParams(
                new FrameLayout.LayoutParams(squareDimension, squareDimension, Gravity.CENTER));

        AppCompatActivity activity = getAppActivity();
        Glide.with(activity).asGif()
                .load(R.drawable.batt)
                .into(loader.imageView);
    }

    public final void countAndShowAd() {
        // The counter lives in the shared store and is never reset here, so calls one and two show
        // nothing and every call from the third on shows an ad.
        appState.selectedTab++;
        if (appState.selectedTab > 2) {
            InterstitialManager.getInstance().show(getAppActivity());
        }
    }

    public final void showBannerAd(FrameLayout frameLayout) {
        // Creates the shared BannerManager on first use.
        if (BannerManager.instance == null) {
            BannerManager.instance = new BannerManager();
        }
        BannerManager bannerManager = BannerManager.instance;
        AppCompatActivity activity = getAppActivity();
        if (bannerManager.config.isAdsEnabled) {
            // nextInt(10) yields 0 to 9, so an adFrequency of 3 takes the first branch on about
            // three calls in ten; 0 always takes the AdMob branch.
            if (new Random().nextInt(10) < bannerManager.config.adFrequency) {
                bannerManager.showFacebookBanner(activity, frameLayout, true);
            } else {
                bannerManager.showAdMobBanner(activity, frameLayout, true);
            }
        } else {
            // With ads disabled, showAdMobBanner is still called, passing false as its last
            // argument.
            bannerManager.showAdMobBanner(activity, frameLayout, false);
        }
    }

    public final void showRandomInterstitial() {
        InterstitialManager manager = InterstitialManager.getInstance();
        AppCompatActivity activity = getAppActivity();

        if(manager.enabled) {
            Random random = new Random();
            // Values run 0 to 2 and only 1 shows, so when the manager is enabled roughly one call
            // in three shows an ad.
            int k = random.nextInt(3);
            if (k == 1) {
                manager.show(activity);
            }
        }
    }

    public final void showInterstitialAd(AdCallback adCallback) {
        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        AppCompatActivity appCompatActivity = getAppActivity();
        try {
            // The frequency draw picks which interstitial is tried first, and each branch falls
            // back to the other when the first is null. The AdMob paths attach a different
            // callback class depending on the path taken.
            if (interstitialManager.config.isAdsEnabled) {
                if (new Random().nextInt(10) < interstitialManager.config.adFrequency) {
                    if (interstitialManager.interstitialAd != null) {
                        // The listener is set before show so the callback is in place when the ad
                        // reports its events.
                        interstitialManager.listener = adCallback;
                        interstitialManager.interstitialAd.show();
                    } else if (interstitialManager.admobInterstitial != null) {
                        interstitialManager.admobInterstitial.show(appCompatActivity);
                        interstitialManager.admobInterstitial.setFullScreenContentCallback(new AdmobFallbackCallback(interstitialManager, appCompatActivity, adCallback));
                    }
                } else if (interstitialManager.admobInterstitial != null) {
                    interstitialManager.admobInterstitial.show(appCompatActivity);
                    interstitialManager.admobInterstitial.setFullScreenContentCallback(new AdmobPreferredCallback(interstitialManager, appCompatActivity, adCallback));
                } else if (interstitialManager.interstitialAd != null) {
                    interstitialManager.listener = adCallback;
                    interstitialManager.interstitialAd.show();
                }
            } else if (interstitialManager.admobInterstitial != null) {
                interstitialManager.admobInterstitial.show(appCompatActivity);
                interstitialManager.admobInterstitial.setFullScreenContentCallback(new AdmobOnlyCallback(interstitialManager, appCompatActivity, adCallback));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Requires the caller's callback before reporting that no ad was shown.
            adCallback.getClass();
            OneSignal.promptForPushNotifications(false, null);
        }
    }


    public final void maybeShowAd() {
        InterstitialManager manager = InterstitialManager.getInstance();
        AppCompatActivity activity = getAppActivity();

        try {
            Random random = new Random();
            // k of 1 or 2 shows, so about two calls in three, with no enabled check, unlike
            // showRandomInterstitial.
            int k = random.nextInt(3);
            if (k >= 1) {
                manager.show(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openMainActivity(int requestCode) {
        appState.nextScreen = requestCode;
        Intent intent = new Intent(getAppActivity(), MainActivity.class);
        startActivity(intent);
    }

    public final void openMainActivityWithBundle(int requestCode, Bundle bundle) {
        appState.nextScreen = requestCode;
        Intent intent = new Intent(getAppActivity(), MainActivity.class);
        // putExtra returns the same intent, so the bundle travels under "BUN".
        startActivity(intent.putExtra("BUN", bundle));
    }
}
