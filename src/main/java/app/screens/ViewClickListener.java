package app.screens;

import android.view.View;

import app.base.AdFragment;
import app.fragments.PlayerFormFragment;

/**
 * The default branch covers every kind other than 0 and always selects tab 0.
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
                PlayerFormFragment ranking =
                        (PlayerFormFragment) target;
                ranking.selectTab(0, true);
                break;
            case 0:
                LaunchFragment launchFragment =
                        (LaunchFragment) target;
                // Opens the search screen via its request code.
                launchFragment.openMainActivity(launchFragment.appState.requestCodeSearch);
                break;
        }
    }
}
