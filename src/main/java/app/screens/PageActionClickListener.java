package app.screens;

import android.view.View;

/**
 * Opens the main activity at the player screen selected by requestCodePlayer.
 */
public final class PageActionClickListener implements View.OnClickListener {
    public PageActionClickListener(LaunchFragment host) {
        this.host = host;
    }

    public final LaunchFragment host;

    @Override
    public final void onClick(View view) {
        host.openMainActivity(host.appState.requestCodePlayer);
    }
}
