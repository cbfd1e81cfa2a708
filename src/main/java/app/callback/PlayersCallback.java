package app.callback;

import com.lorvatro.my.team.view.RRRToolbar;

import java.util.ArrayList;

import app.base.AdFragment;
import app.commentary.SeriesHistoryTask;
import app.fragments.TeamFixturesFragment;
import app.screens.PlayerSelectFragment;

/**
 * Shared callback object; the kind selects the host: 4, 5 and 7 a toolbar back button, 6 the first
 * squad of the team maker, 8 the recent matches (SeriesHistoryTask casts target itself), 9 a
 * team's players.
 */
public final class PlayersCallback implements RRRToolbar.ToolbarListener, PageSelectionListener,
        SeriesHistoryTask.HistoryCallback, ItemsCallback {
    public final int kind;
    public final Object target;

    public PlayersCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }

    /**
     * The position is ignored, and any page change refreshes the counts.
     */
    @Override
    public final void onPageSelected(int position) {
        ((PlayerSelectFragment) target).refreshCounts(true);
    }

    /**
     * This always casts to TeamFixturesFragment whatever the kind, so only a kind 9 target should
     * receive items.
     */
    @Override
    public final void onItemsLoaded(ArrayList list) {
        ((TeamFixturesFragment) target).showPlayers(list);
    }
}
