package ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.OneSignal;

import callbacks.AdCallback;

/**
 * For the AdMob interstitial shown when the draw preferred AdMob. Same behaviour as
 * AdmobFallbackCallback: on dismissal it reloads the AdMob ad, starts the cooldown and asks
 * OneSignal for the notification permission.
 */
public final class AdmobPreferredCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final InterstitialManager manager;
    public final InterstitialManager.Listener listener;

    /**
     * The activity is kept to reload the AdMob ad when this one is dismissed; AdCallback must fit
     * the Listener field.
     */
    public AdmobPreferredCallback(InterstitialManager manager,  AppCompatActivity activity, AdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The load goes first so the next ad can be fetched while the cooldown runs.
        manager.loadAdmobInterstitial(activity);
        manager.startCooldown();

        // false keeps OneSignal from sending the user to settings, and null ignores the outcome.
        OneSignal.promptForPushNotifications(false, null);
    }

    /**
     * Show failures start no cooldown and trigger no reload.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
