package app.screens;

import android.content.DialogInterface;

/**
 * "Ok" on the server error dialog: closes the splash activity and so the app screen.
 */
public final class CloseAppListener implements DialogInterface.OnClickListener {
    public CloseAppListener(SplashFragment host) {
        this.host = host;
    }

    public final SplashFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Finishing the host activity closes the screen; the button index is not used.
        host.getAppActivity().finish();
    }
}
