package app.callback;

import com.lorvatro.my.team.view.RRRToolbar;

import java.util.ArrayList;

import app.adapter.CategoryImageAdapter;
import app.adapter.CategoryLabelAdapter;
import app.base.AdFragment;
import app.fragments.SeriesSquadFragment;
import app.screens.CategoryListFragment;
import app.screens.MatchSquadsFragment;
import app.screens.StatListFragment;

/**
 * Shared callback object; the kind selects the host: 3 the contest types, 4 the expert team list,
 * 5 and 6 a toolbar back button, 6 also the stat rows, 7 the match squads, 8 a series' teams.
 */
public final class CategoryListener implements CategoryImageAdapter.ClickListener, CategoryLabelAdapter.ClickListener,
        RRRToolbar.ToolbarListener, ItemsCallback, PageSelectionListener {
    public final int kind;
    public final Object target;

    public CategoryListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Opens the team image of the tapped entry.
     */
    public final void onItemSelected(int index) {
        ((CategoryListFragment) target).openTeam(index);
    }

    /**
     * The position is passed on as the team index unchanged, with no range check.
     */
    @Override
    public final void onPageSelected(int position) {
        ((SeriesSquadFragment) target).openTeam(position);
    }

    /**
     * Kinds 5 and 6 need an AdFragment target, because the cast ignores the kind.
     */
    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        // Only kind 6 shows stat rows. Every other kind, 7 and 8 included, is cast to
        // MatchSquadsFragment.
        switch (kind) {
            case 6:
                ((StatListFragment) target).showRows(list);
                return;
            default:
                ((MatchSquadsFragment) target).showTeams(list);
                return;
        }
    }
}
