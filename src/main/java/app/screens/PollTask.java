/*
 * Timer task for MakerTeamFragment's ad poll; each tick posts UiRunnable mode 2 to the UI thread,
 * as Timer runs tasks on its own thread.
 */
package app.screens;

import java.util.TimerTask;


public final class PollTask extends TimerTask {
    public final MakerTeamFragment owner;

    public PollTask(MakerTeamFragment fragment) {
        owner = fragment;
    }

    @Override
    final public void run() {
        try {
            owner.getAppActivity().runOnUiThread(new UiRunnable(this, 2));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
