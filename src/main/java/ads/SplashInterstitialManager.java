package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callback.CricketDataStore;

/**
 * Singleton for the splash interstitial: the splash waits until readyToProceed, then shows
 * interstitialAd (if one loaded) and moves on through callback.
 */
public final class SplashInterstitialManager {

    public static SplashInterstitialManager instance;

    /**
     * The store instance is read once, when this singleton is first built.
     */
    public CricketDataStore config = CricketDataStore.getInstance();
    /**
     * Set when the load ends, whether it succeeded or failed, or when no load is wanted.
     */
    public boolean readyToProceed = false;
    public InterstitialAd interstitialAd;
    /**
     * FullScreenCallback calls this without a null check, so the splash must set it first.
     */
    public Callback callback;

    /**
     * Built on the first call; later calls return that same instance while the public static field
     * is left alone.
     */
    public static SplashInterstitialManager getInstance() {
        if (instance == null) {
            instance = new SplashInterstitialManager();
        }
        return instance;
    }

    /** Told when the splash interstitial is over (dismissed, failed to show, or never loaded). */
    public interface Callback {
        void onAdDismissed();
    }
}
