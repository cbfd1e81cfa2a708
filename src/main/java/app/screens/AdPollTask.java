/*
 * Timer task whose every tick posts a type-0 UiRunnable to the host LaunchFragment's UI thread,
 * printing any exception instead of letting it escape the timer thread.
 */
package app.screens;

import java.util.TimerTask;

public final class AdPollTask extends TimerTask {
    public final LaunchFragment host;

    public AdPollTask(LaunchFragment fragment) {
        host = fragment;
    }

    @Override
    public final void run() {
        try {
            host.getAppActivity().runOnUiThread(new UiRunnable(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
