package ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.OneSignal;

import callbacks.AdCallback;

/**
 * Full-screen callback for the AdMob interstitial shown when the draw preferred Facebook but no
 * Facebook ad is loaded: it reloads the AdMob interstitial and starts the cooldown on dismissal;
 * show failures are ignored.
 */
public final class AdmobFallbackCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final InterstitialManager manager;
    public final InterstitialManager.Listener listener;

    /**
     * The activity is kept so the AdMob reload on dismissal has a context; AdCallback must be
     * assignable to InterstitialManager.Listener.
     */
    public AdmobFallbackCallback(InterstitialManager manager,  AppCompatActivity activity, AdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reload is requested before the cooldown starts, so a fresh ad can be fetched during
        // the 45 s wait.
        manager.loadAdmobInterstitial(activity);
        manager.startCooldown();

        // Runs after every dismissal; false stops OneSignal from opening settings, and null leaves
        // the result unobserved.
        OneSignal.promptForPushNotifications(false, null);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
