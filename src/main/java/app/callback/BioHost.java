package app.callback;

import com.lorvatro.my.team.view.RRRToolbar;

import java.util.ArrayList;

import app.base.AdFragment;
import app.commentary.MatchCentreLoader;
import app.commentary.PlayerBioTask;
import app.fragments.SeriesMatchesFragment;
import app.screens.MatchListFragment;

/**
 * Shared callback object; the kind selects the host: 1 the fantasy match list, 2 and 5 a toolbar
 * back button, 3 the match centre loader, 4 the splash consent step, 6 the player bio, 7 the live
 * matches list. The loaders of 3, 4 and 6 cast target themselves.
 */
public final class BioHost implements ItemsCallback, RRRToolbar.ToolbarListener, MatchCentreLoader.Listener,
        ConsentFormController.Callback, PlayerBioTask.DescriptionCallback {
    public final int kind;
    public final Object target;

    public BioHost(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        // Only kind 1 goes to MatchListFragment. Every other kind, 7 included, is cast to
        // SeriesMatchesFragment, so a target of another type throws ClassCastException.
        switch (kind) {
            case 1:
                ((MatchListFragment) target).showMatches(list);
                return;
            default:
                SeriesMatchesFragment.showMatches((SeriesMatchesFragment) target, list);
                return;
        }
    }

    /**
     * For kinds 2 and 5 the target must be an AdFragment. The cast ignores the kind.
     */
    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }
}
