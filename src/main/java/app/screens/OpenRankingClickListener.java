package app.screens;

import android.view.View;

/**
 * Opens the main activity at the ICC ranking screen (requestCodeRanking).
 */
public final class OpenRankingClickListener implements View.OnClickListener {
    public OpenRankingClickListener(LaunchFragment host) {
        this.host = host;
    }

    public final LaunchFragment host;

    @Override
    public final void onClick(View view) {
        // Reads requestCodeRanking when clicked, so the current appState value picks the screen.
        host.openMainActivity(host.appState.requestCodeRanking);
    }
}
