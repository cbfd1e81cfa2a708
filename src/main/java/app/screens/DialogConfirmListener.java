package app.screens;

import android.content.DialogInterface;

/**
 * Positive dialog button: starts ad initialisation on the splash screen.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public DialogConfirmListener(SplashFragment host) {
        this.host = host;
    }

    public final SplashFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        host.initAds();
    }
}
