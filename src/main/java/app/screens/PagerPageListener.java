package app.screens;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the SeriesFragment tabs in step with the pager. Only page selection is handled.
 */
public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final SeriesFragment host;

    public PagerPageListener(SeriesFragment series) {
        host = series;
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
