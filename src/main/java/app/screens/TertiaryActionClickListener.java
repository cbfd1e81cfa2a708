package app.screens;

import android.view.View;

/**
 * Opens the main activity at the upcoming screen selected by requestCodeUpcoming.
 */
public final class TertiaryActionClickListener implements View.OnClickListener {
    public TertiaryActionClickListener(LaunchFragment host) {
        this.host = host;
    }

    public final LaunchFragment host;

    @Override
    public final void onClick(View view) {
        host.openMainActivity(host.appState.requestCodeUpcoming);
    }
}
