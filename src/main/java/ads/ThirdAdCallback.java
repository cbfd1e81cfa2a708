package ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.j3_2;

import admob.FullScreenCallback;
import admob.ShowAdError;
import callbacks.AdCallback;

/**
 * Same behaviour as FirstAdCallback: on dismissal it reloads the AdMob ad and starts the cooldown;
 * show failures are ignored.
 */
public final class ThirdAdCallback extends FullScreenCallback {
    public final Activity activity;
    public final InterstitialManager manager;
    public final InterstitialManager.Listener listener;

    public ThirdAdCallback(InterstitialManager manager,  AppCompatActivity activity, AdCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDismissed() {
        // The reload comes before the cooldown, so the next ad can arrive while show() is still
        // held back.
        manager.loadRewarded(activity);
        manager.startCooldown();

        j3_2.H(false, null);
    }

    @Override
    public void onShowFailed(ShowAdError adError) {
    }
}
