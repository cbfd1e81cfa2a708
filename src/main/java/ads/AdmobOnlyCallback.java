package ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.OneSignal;

import callbacks.AdCallback;

/**
 * For the AdMob interstitial shown when isAdsEnabled is off, so no Facebook ad is tried. Same
 * behaviour as AdmobFallbackCallback: on dismissal it reloads the AdMob ad and starts the cooldown;
 * show failures are ignored.
 */
public final class AdmobOnlyCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final InterstitialManager manager;
    public final InterstitialManager.Listener listener;

    /**
     * The activity is kept for the reload after dismissal; the listener parameter must be an
     * InterstitialManager.Listener to be stored.
     */
    public AdmobOnlyCallback(InterstitialManager manager,  AppCompatActivity activity, AdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reload comes before the cooldown, so the next ad can arrive while show() is still
        // held back.
        manager.loadAdmobInterstitial(activity);
        manager.startCooldown();

        // Asked on each dismissal; false means no fallback to settings, and null means no result
        // handler.
        OneSignal.promptForPushNotifications(false, null);
    }

    /**
     * A failed show leaves the cooldown unstarted and requests no new ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
