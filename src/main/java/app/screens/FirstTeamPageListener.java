package app.screens;

import androidx.viewpager.widget.ViewPager;

import app.adapter.OverviewAdapter;

/**
 * Rebuilds the form list and the page counter each time a new first-team page is selected; scroll
 * callbacks do nothing.
 */
public final class FirstTeamPageListener implements ViewPager.OnPageChangeListener{
    public final FormFragment form;

    public FirstTeamPageListener(FormFragment formFragment) {
        form = formFragment;
    }

    @Override
    public final void onPageScrolled(int position, float i, int i2) {
    }

    @Override
    final public void onPageSelected(int index) {
        // index is the new page, so it must be in range of firstTeamItems; the list below is rebuilt
        // for that page.
        form.binding.recycler.setAdapter(new OverviewAdapter( form.getAppActivity(), form.firstTeamItems.get(index).records));
        // Counter is 1-based, so page 0 of 5 shows "1/5".
        form.binding.counterText.setText( "".concat(""+ (index+ 1) + "/" + form.firstTeamItems.size()));

    }

    /**
     * Only the settled page matters, so scroll state changes need no handling.
     */
    @Override
    final public void onPageScrollStateChanged(int i) {
    }
}
