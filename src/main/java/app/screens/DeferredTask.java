/*
 * Runnable that performs one deferred action on a fragment, chosen by mode: mode 0 triggers the
 * match screen's refresh handler on the UI thread, and any other mode moves a teams pager to its
 * second page.
 */
package app.screens;

import androidx.viewpager.widget.ViewPager;

import app.base.AdFragment;
import app.callback.ToolbarListener;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final AdFragment owner;

    public DeferredTask(AdFragment adFragment, int i) {
        mode = i;
        owner = adFragment;
    }

    @Override
    final public void run() {
        // Mode 0 expects a MatchPagerFragment owner, and any other value expects a
        // TeamsPagerFragment owner.
        switch (mode) {
            case 0:
                AdFragment fragment = (MatchPagerFragment) owner;
                // The task runs later, so a missing or finishing activity is skipped rather than
                // refreshed.
                if (fragment.getAppActivity() != null && !fragment.getAppActivity().isFinishing()) {
                    fragment.getAppActivity().runOnUiThread(new ToolbarListener(fragment, 4)::onRefresh);
                }
                break;
            default:
                ViewPager pager = ((TeamsPagerFragment) owner).binding.pager;
                // false jumps straight to page 1 with no scroll animation.
                pager.setCurrentItem(1, false);
                break;
        }
    }
}
