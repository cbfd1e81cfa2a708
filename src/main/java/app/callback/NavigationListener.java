package app.callback;

import com.lorvatro.my.team.view.RRRToolbar;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

import java.util.ArrayList;

import app.base.AdFragment;
import app.commentary.SportsLoader;
import app.fragments.SeriesSquadFragment;
import app.fragments.TeamFixturesFragment;
import app.screens.MakerTeamFragment;

/**
 * Shared callback object; the kind selects the host: 4 the sports list (SportsLoader casts target
 * itself), 5 a toolbar back button, 6 the first team picked in the team maker, 7 the points
 * table, 8 the next page of a team's matches.
 */
public final class NavigationListener implements SportsLoader.Callback, RRRToolbar.ToolbarListener,
        JazzySpinner.SelectionListener, ItemsCallback {
    public final int kind;
    public final Object target;

    public NavigationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }

    /**
     * This only records the first team's index and triggers no reload. TeamsCallback records the
     * second.
     */
    @Override
    public final void onTabSelected(int index) {
        ((MakerTeamFragment) target).appState.firstTeamIndex = index;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        // Only kind 7 shows the points table. Every other kind is cast to TeamFixturesFragment.
        switch (kind) {
            case 7:
                ((SeriesSquadFragment) target).showPoints(list);
                return;
            default:
                ((TeamFixturesFragment) target).showPage(list);
                return;
        }
    }
}
