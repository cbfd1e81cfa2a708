package ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.j3_2;

import admob.FullScreenCallback;
import admob.ShowAdError;
import callbacks.AdCallback;

/**
 * Full-screen callback that reloads the AdMob interstitial and starts the cooldown on dismissal;
 * show failures are ignored.
 */
public final class FirstAdCallback extends FullScreenCallback {
    public final Activity activity;
    public final InterstitialManager manager;
    public final InterstitialManager.Listener listener;

    public FirstAdCallback(InterstitialManager manager,  AppCompatActivity activity, AdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDismissed() {
        // The reload is requested before the cooldown starts, so a fresh ad can be fetched during
        // the 45 s wait.
        manager.loadRewarded(activity);
        manager.startCooldown();

        j3_2.H(false, null);
    }

    @Override
    public void onShowFailed(ShowAdError adError) {
    }
}
