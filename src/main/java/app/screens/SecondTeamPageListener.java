package app.screens;

import androidx.viewpager.widget.ViewPager;

import app.adapter.OverviewAdapter;

/**
 * Pager listener for the second team's pages. Only a page selection does work, and it rebuilds the
 * list adapter each time.
 */
public final class SecondTeamPageListener implements ViewPager.OnPageChangeListener {
    public final FormFragment form;

    public SecondTeamPageListener(FormFragment formFragment) {
        form = formFragment;
    }

    @Override
    final public void onPageScrolled(int position, float i, int i2) {
    }

    @Override
    final public void onPageSelected(int index) {
        // Same as the first-tab listener but reads secondTeamItems, so the index must be in range of
        // that list.
        form.binding.recycler.setAdapter(new OverviewAdapter( form.getAppActivity(), form.secondTeamItems.get(index).records));
        // Counter is 1-based against secondTeamItems, e.g. page 2 of 4 shows "3/4".
        form.binding.counterText.setText( "".concat(""+ (index+ 1) + "/" + form.secondTeamItems.size()));

    }

    @Override
    final public void onPageScrollStateChanged(int i) {
    }
}
