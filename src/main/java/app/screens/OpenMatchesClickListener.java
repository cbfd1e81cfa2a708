package app.screens;

import android.view.View;

/**
 * Opens the main activity at the Live, Completed and Upcoming matches screen (requestCodeMatchLists).
 */
public final class OpenMatchesClickListener implements View.OnClickListener {
    public OpenMatchesClickListener(LaunchFragment host) {
        this.host = host;
    }

    public final LaunchFragment host;

    @Override
    public final void onClick(View view) {
        // The request code is read from appState at click time, not when the listener was built.
        host.openMainActivity(host.appState.requestCodeMatchLists);
    }
}
