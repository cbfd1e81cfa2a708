package app.callback;

import com.lorvatro.my.team.view.RRRToolbar;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

import java.util.ArrayList;

import app.base.AdFragment;
import app.fragments.SeriesSquadFragment;
import app.screens.MakerTeamFragment;

/**
 * Shared callback object; the kind selects the host: 4 and 6 a toolbar back button, 5 the second
 * team picked in the team maker, 8 a series' teams.
 */
public final class TeamsCallback implements RRRToolbar.ToolbarListener, JazzySpinner.SelectionListener, ItemsCallback {
    public final int kind;
    public final Object target;

    public TeamsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }

    /**
     * This only records the second team's index. NavigationListener records the first.
     */
    @Override
    public final void onTabSelected(int index) {
        ((MakerTeamFragment) target).appState.secondTeamIndex = index;
    }

    /**
     * Any kind that receives items is cast to SeriesSquadFragment.
     */
    @Override
    public final void onItemsLoaded(ArrayList list) {
        ((SeriesSquadFragment) target).showTeams(list);
    }
}
