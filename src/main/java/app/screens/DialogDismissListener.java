package app.screens;

import android.content.DialogInterface;

/**
 * Negative dialog button: closes the splash activity and so the app screen.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(SplashFragment host) {
        this.host = host;
    }

    public final SplashFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        host.getAppActivity().finish();
    }
}
