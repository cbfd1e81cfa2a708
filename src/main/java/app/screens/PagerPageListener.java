package app.screens;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the MatchSquadsFragment tabs in step with the pager. Only page selection is handled.
 */
public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final MatchSquadsFragment host;

    public PagerPageListener(MatchSquadsFragment squads) {
        host = squads;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // false marks the change as coming from a swipe, not a tab click.
        host.selectTab(position, false);
    }
}
