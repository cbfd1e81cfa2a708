package app.callback;

import java.util.ArrayList;

import app.fragments.InningsCommentaryFragment;
import app.screens.PlayerSelectFragment;

/**
 * Shared callback object for one host each: an innings' full commentary, or the second squad of
 * the team maker.
 */
public final class CallbackTarget implements ItemsCallback, PageSelectionListener {
    public final Object target;

    public CallbackTarget(Object target) {
        this.target = target;
    }

    /**
     * The target must be an InningsCommentaryFragment for this path, or the cast throws.
     */
    @Override
    public final void onItemsLoaded(ArrayList list) {
        ((InningsCommentaryFragment) target).showCommentary(list);
    }

    /**
     * The page position is ignored, and any page change refreshes the counts.
     */
    @Override
    public final void onPageSelected(int position) {
        ((PlayerSelectFragment) target).refreshCounts(true);
    }
}
