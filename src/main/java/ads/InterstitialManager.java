/*
 * Decides which interstitial to show and keeps AdMob, Facebook and Unity interstitials loaded,
 * with a launch of MainActivity as a local fallback. show picks an order: with ads enabled, a
 * random draw against adFrequency tries Facebook first or AdMob first; with ads disabled AdMob
 * goes first. A later step runs only when the earlier ones showed nothing, and a missing or
 * throwing ad starts its own reload. Dismiss callbacks reload the network that showed and call
 * startCooldown, which clears enabled for 45 seconds so maybeShow stays silent meanwhile. All of
 * this state lives in the one instance from getInstance.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lorvatro.my.team.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.onesignal.OneSignal;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Random;

import app.callback.CricketDataStore;

public final class InterstitialManager {

    /**
     * Cleared by startCooldown and set back when its 45-second timer finishes; maybeShow shows
     * nothing while it is false, but show itself does not check it.
     */
    public boolean enabled = true;
    /**
     * The running cooldown timer; startCooldown cancels it before replacing it, so an earlier
     * timer cannot set enabled back before the new cooldown ends.
     */
    public CountDownTimer timer = null;
    /**
     * Last loaded AdMob interstitial, set by AdmobLoadCallback.onAdLoaded and replaced by the next
     * successful load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = null;
    /**
     * Facebook interstitial whose load has finished; it is assigned only in the load listener's
     * onAdLoaded and cleared in its onError.
     */
    public InterstitialAd interstitialAd = null;

    public CricketDataStore config = CricketDataStore.getInstance();
    /**
     * Set once an AdMob load ends, on success or failure, or at once when the unit id is "0" and
     * no load is made.
     */
    public boolean admobLoaded = false;
    /**
     * Set whenever a Facebook load ends or is skipped, like admobLoaded; it does not mean an ad is
     * available.
     */
    public boolean facebookLoaded = false;
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static InterstitialManager instance;
    /**
     * Only checked for null, to decide whether to ask OneSignal for the push prompt after a
     * Facebook interstitial is dismissed.
     */
    public Listener listener;
    /**
     * Set by UnityLoadListener on a successful load and cleared on a failed load or after any
     * Unity show; it gates the Unity step and the random skip in showLocalAd.
     */
    public boolean unityReady = false;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }


    /**
     * Shows the loaded Facebook interstitial and returns true; when none is loaded, or show
     * throws, it starts a new Facebook load and returns false so the caller moves on to the next
     * network.
     */
    public final boolean showFacebookAd(Activity context) {
        boolean showAd = false;
        try {
            if (interstitialAd != null) {
                interstitialAd.show();
                showAd = true;
                // A failure while setting isRefreshing still returns true, since the ad has
                // already been shown.
                try {
                    config.isRefreshing = true;
                } catch (Exception e) {
                    loadFacebookAd(context);
                    e.printStackTrace();
                }
            } else {
                loadFacebookAd(context);
            }
        } catch (Exception e) {
            loadFacebookAd(context);
            e.printStackTrace();
        }
        return showAd;
    }

    public final void show(Activity context) {
        boolean admobShown = false;
        try {
            if (config.isAdsEnabled) {
                Random rn = new Random();
                // Draws 0 to 9 against adFrequency: with adFrequency 3, draws 0, 1 and 2 (30%) try
                // Facebook first and the rest try AdMob first; 0 or less never picks Facebook
                // first, 10 or more always does.
                if (rn.nextInt(10) < config.adFrequency) {
                    // A refused or missing Facebook ad falls through to AdMob. Once AdMob shows,
                    // admobShown stops the remaining steps.
                    if (!showFacebookAd(context)) {
                        try {
                            // With no AdMob ad loaded a load is only started, and this call moves
                            // on to the local and Unity steps, so the new ad serves a later show.
                            if (admobInterstitial != null) {
                                admobInterstitial.show(context);
                                config.isRefreshing = true;
                                admobShown = true;
                            } else {
                                loadAdmobInterstitial(context);
                            }
                        } catch (Exception e) {
                            loadAdmobInterstitial(context);
                            e.printStackTrace();
                        }
                        try {
                            if (!admobShown) {
                                if (!showLocalAd(context)) {
                                    try {
                                        // Unity is the last step and runs only when a Unity ad has
                                        // loaded and isPremium is set; its show listener reloads
                                        // Unity and, on completion, starts the cooldown.
                                        if (unityReady && config.isPremium) {
                                            UnityAds.show(context, config.interstitialPlacement, new UnityShowListener(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(context);
                            config.isRefreshing = true;
                            admobShown = true;
                        } else {
                            loadAdmobInterstitial(context);
                            admobShown = false;
                        }
                    } catch (Exception e) {
                        loadAdmobInterstitial(context);
                        admobShown = false;
                        e.printStackTrace();
                    }
                    try {
                        if (!admobShown) {
                            // If AdMob showed nothing, Facebook, then the local screen, then Unity
                            // are tried in that order.
                            if (!showFacebookAd(context)) {
                                if (!showLocalAd(context)) {
                                    try {
                                        if (unityReady && config.isPremium) {
                                            UnityAds.show(context, config.interstitialPlacement, new UnityShowListener(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Same order as the AdMob-first branch; the Facebook step can still show an ad
                // loaded earlier, but its reload returns at once while isAdsEnabled is off.
                try {
                    if (admobInterstitial != null) {
                        admobInterstitial.show(context);
                        config.isRefreshing = true;
                        admobShown = true;
                    } else {
                        loadAdmobInterstitial(context);
                    }
                } catch (Exception e) {
                    loadAdmobInterstitial(context);
                    e.printStackTrace();
                }
                try {
                    if (!admobShown) {
                        if (!showFacebookAd(context)) {
                            if (!showLocalAd(context)) {
                                try {
                                    if (unityReady && config.isPremium) {
                                        UnityAds.show(context, config.interstitialPlacement, new UnityShowListener(this));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an AdMob interstitial load for the unit id in statOvers, with results delivered to
     * AdmobLoadCallback; "0" means no unit, so admobLoaded is set and nothing loads. An exception,
     * such as from a null statOvers, is printed and leaves admobLoaded unchanged.
     */
    public final void loadAdmobInterstitial(Context context) {
        try {
            final String adUnitId = config.statOvers;
            if (adUnitId.equals("0")) {
                admobLoaded = true;
                return;
            }
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            AdRequest adRequest = adBuilder.build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, adRequest, new AdmobLoadCallback(this, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stores the loaded AdMob interstitial and reloads it once it has been dismissed. */
    public static final class AdmobLoadCallback extends InterstitialAdLoadCallback {
        public final InterstitialManager manager;
        /**
         * Kept so the dismissal callback can start the next load with the same context.
         */
        public final Context context;

        AdmobLoadCallback(InterstitialManager manager, Context context) {
            this.manager = manager;
            this.context = context;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            manager.admobLoaded = true;
        }

        @Override
        public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
            super.onAdLoaded(loadedAd);
            manager.admobInterstitial = loadedAd;
            manager.admobLoaded = true;
            // Registering ReloadAdCallback on each loaded ad is what gives it a cooldown and a
            // reload once dismissed.
            loadedAd.setFullScreenContentCallback(new ReloadAdCallback(this));
        }
    }

    /**
     * Loads a Facebook interstitial for the unit id in statStumpings; when ads are disabled or the
     * id is "0", it sets facebookLoaded and returns without loading. The listener captures context
     * so that a dismissal reloads with it.
     */
    public final void loadFacebookAd(final Context context) {
        if (!config.isAdsEnabled) {
            facebookLoaded = true;
            return;
        }
        try {
            final String unitID = config.statStumpings;
            if (unitID.equals("0")) {
                facebookLoaded = true;
                return;
            }
            final InterstitialAd facebookAd = new InterstitialAd(context, unitID);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                public void onInterstitialDisplayed(Ad ad) {
                }

                // Dismissal starts the cooldown and loads a replacement; the push prompt is asked
                // only when a listener has been set.
                public void onInterstitialDismissed(Ad ad) {
                    startCooldown();
                    loadFacebookAd(context);
                    if (listener != null) {
                        OneSignal.promptForPushNotifications(false, null);
                    }
                }

                // A failed load clears interstitialAd, so the next showFacebookAd reloads instead
                // of showing.
                public void onError(Ad ad, AdError adError) {
                    interstitialAd = null;
                    facebookLoaded = true;
                }

                // facebookAd is published only here, once its own load has ended.
                public void onAdLoaded(Ad ad) {
                    facebookLoaded = true;
                    interstitialAd = facebookAd;
                }

                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {
                }
            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            facebookAd.loadAd(loadAdConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows nothing during a cooldown; otherwise calls show when the draw of 0 to 2 is 1 or 2, two
     * times in three.
     */
    public final void maybeShow(Activity context) {
        if (enabled) {
            Random rn = new Random();
            if (rn.nextInt(3) >= 1) show(context);
        }
    }

    /**
     * Launches MainActivity with nextScreen set to requestCodeInterstitial when the file named by
     * the current upcoming match's id exists; it returns true and starts the cooldown only when it
     * launched.
     */
    public final boolean showLocalAd(Context context) {
        boolean showAd = false;
        Random rn = new Random();
        int choice = rn.nextInt(3);
        // When Unity is ready, draws 0 and 1 (two in three) skip the local screen so Unity gets
        // the turn; draw 2 still tries it.
        if (choice <= 1 && unityReady) return false;
        if (config.upcomingMatches != null && config.upcomingMatches.size() > 0) {
            try {
                // upcomingCount picks the entry; an out-of-range index throws, is caught, and the
                // method returns false.
                File file = new File(config.upcomingMatches.get(config.upcomingCount).id);
                if (file.exists()) {
                    config.nextScreen = config.requestCodeInterstitial;
                    context.startActivity(new Intent(context, MainActivity.class));
                    showAd = true;
                    startCooldown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return showAd;
    }

    /**
     * Cancels any running timer first, then clears enabled for 45000 ms; the 1000 ms ticks do
     * nothing and only onFinish sets enabled back.
     */
    public final void startCooldown() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        enabled = false;
        timer = new CountDownTimer(45000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                enabled = true;
            }
        }.start();
    }

    /**
     * Has no methods; only whether the listener field is null is checked.
     */
    public interface Listener {
    }
}
