package ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.j3_2;

import admob.FullScreenCallback;
import admob.ShowAdError;
import callbacks.AdCallback;

/**
 * Same behaviour as FirstAdCallback: on dismissal it reloads the AdMob ad, starts the cooldown and
 * calls j3_2.H.
 */
public final class SecondAdCallback extends FullScreenCallback {
    public final Activity activity;
    public final InterstitialManager manager;
    public final InterstitialManager.Listener listener;

    public SecondAdCallback(InterstitialManager manager,  AppCompatActivity activity, AdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDismissed() {
        // The load goes first so the next ad can be fetched while the cooldown runs.
        manager.loadRewarded(activity);
        manager.startCooldown();

        j3_2.H(false, null);
    }

    @Override
    public void onShowFailed(ShowAdError adError) {
    }
}
