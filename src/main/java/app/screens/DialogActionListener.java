/*
 * Splash dialog button handler: passes the stored target and the splash activity to
 * CricketDataStore.openUrlOrStore, then finishes that activity.
 */
package app.screens;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.CricketDataStore;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public DialogActionListener(SplashFragment host, String target) {
        this.host = host;
        this.target = target;
    }

    public final SplashFragment host;
    public final String target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppCompatActivity activity = host.getAppActivity();
        // Runs before finish so the call is made while the activity is still live.
        CricketDataStore.openUrlOrStore(activity, target);
        host.getAppActivity().finish();
    }
}
