package app.screens;

import android.view.View;

/**
 * Opens the main activity at the series detail screen (requestCodeSeriesDetail).
 */
public final class OpenSeriesClickListener implements View.OnClickListener {
    public OpenSeriesClickListener(LaunchFragment host) {
        this.host = host;
    }

    public final LaunchFragment host;

    @Override
    public final void onClick(View view) {
        // Reads requestCodeSeriesDetail when clicked, so the current appState value picks the
        // screen.
        host.openMainActivity(host.appState.requestCodeSeriesDetail);
    }
}
