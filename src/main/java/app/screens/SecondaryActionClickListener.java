package app.screens;

import android.view.View;

/**
 * Opens the main activity at the domestic screen selected by requestCodeDomestic.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public SecondaryActionClickListener(LaunchFragment host) {
        this.host = host;
    }

    public final LaunchFragment host;

    @Override
    public final void onClick(View view) {
        host.openMainActivity(host.appState.requestCodeDomestic);
    }
}
