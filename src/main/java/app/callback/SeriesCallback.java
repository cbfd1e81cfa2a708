package app.callback;

import com.lorvatro.my.team.view.RRRToolbar;

import java.util.ArrayList;

import app.base.AdFragment;
import app.commentary.MatchPlayersTask;
import app.fragments.TeamFixturesFragment;

/**
 * Shared callback object for one host each: a team's domestic series, the player form pages
 * (MatchPlayersTask casts target itself) or the full commentary's back button.
 */
public final class SeriesCallback implements ItemsCallback, MatchPlayersTask.ResultListener, RRRToolbar.ToolbarListener {
    public final Object target;

    public SeriesCallback(Object target) {
        this.target = target;
    }

    /**
     * The target must be a TeamFixturesFragment. The player form host receives its results through
     * MatchPlayersTask instead.
     */
    @Override
    public final void onItemsLoaded(ArrayList list) {
        ((TeamFixturesFragment) target).showSeries(list);
    }

    /**
     * Only the commentary host's toolbar reaches this, and it needs an AdFragment target.
     */
    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }
}
