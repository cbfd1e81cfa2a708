package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvatro.my.team.view.RRRToolbar;

import java.util.ArrayList;

import app.base.AdFragment;
import app.fragments.SeriesMatchesFragment;
import app.screens.MatchPagerFragment;

/**
 * Shared callback object; the kind selects the host: 2 and 3 a toolbar back button, 4 the match
 * centre's pull to refresh, 5 a page of the live / completed / upcoming list.
 */
public final class ToolbarListener implements RRRToolbar.ToolbarListener, SwipeRefreshLayout.OnRefreshListener, ItemsCallback {
    public final int kind;
    public final Object target;

    public ToolbarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }

    @Override
    public final void onRefresh() {
        MatchPagerFragment fragment = (MatchPagerFragment) target;
        // The flag is set before loadMatchData() starts, so it is already true while the reload
        // runs.
        fragment.loading = true;
        fragment.loadMatchData();
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        // The kind is not checked, so a kind 5 target must be a SeriesMatchesFragment.
        SeriesMatchesFragment.showMatches((SeriesMatchesFragment) target, list);
    }
}
