package app.screens;

import java.util.TimerTask;

/**
 * Timer task that hands its work for the policy screen over to the UI thread.
 */
public final class AdRefreshTask extends TimerTask {

    public final PolicyFragment owner;

    public AdRefreshTask(PolicyFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public final void run() {
        try {
            owner.getAppActivity().runOnUiThread(new UiRunnable(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
