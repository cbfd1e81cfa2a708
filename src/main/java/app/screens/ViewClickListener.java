package app.screens;

import android.view.View;

import app.base.AdFragment;
import app.fragments.PlayerFormFragment;

/**
 * The default branch covers every kind other than 0 and always selects tab 0, whatever was read
 * first.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final AdFragment target;
    public final int kind;
    public ViewClickListener(AdFragment fragment, int kind) {
        this.kind = kind;
        target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            default:
                int index0 = PlayerFormFragment.defaultId;
                PlayerFormFragment activity =
                        (PlayerFormFragment) target;
                activity.selectTab(0, true);
                break;
            case 0:
                index0 = LaunchFragment.START_STATE;
                LaunchFragment activity0 =
                        (LaunchFragment) target;
                // Opens the lineup screen via its request code.
                activity0.openMainActivity(activity0.appState.requestCodeLineup);
                break;
        }
    }
}
