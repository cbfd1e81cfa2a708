/*
 * Panel click handler picked by kind: 0 opens the main activity at requestCodeSports from a
 * LaunchFragment; any other kind calls pickTeamAndCaptains(1) on a TeamMapFragment.
 */
package app.screens;

import android.view.View;

import app.base.AdFragment;

public final class PanelClickListener implements View.OnClickListener {
    public final int kind;

    public final AdFragment target;

    public PanelClickListener(AdFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((LaunchFragment) this.target).openMainActivity(this.target.appState.requestCodeSports);
                return;
            // The target must really be a TeamMapFragment here, or the cast throws
            // ClassCastException.
            default:
                ((TeamMapFragment) this.target).pickTeamAndCaptains(1);
                return;
        }
    }
}
