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
    public final void a(float offset, int offsetPixels) {
    }

    @Override
    public final void b(int state) {
    }

    @Override
    public final void c(int position) {
        // false marks the change as coming from a swipe, not a tab click.
        host.selectTab(position, false);
    }
}
