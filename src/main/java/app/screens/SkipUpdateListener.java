package app.screens;

import android.content.DialogInterface;

/**
 * "Not Now" on the optional update dialog: the splash goes on and starts ad initialisation.
 */
public final class SkipUpdateListener implements DialogInterface.OnClickListener {
    public SkipUpdateListener(SplashFragment host) {
        this.host = host;
    }

    public final SplashFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button given this listener goes on to ad
        // initialisation.
        host.initAds();
    }
}
