/*
 * Shows a two-page pager of team lists, one TeamListFragment per entry in tabTitles, under a strip
 * of text tabs built in code. Each tab's index i is passed as TYPE to its page's fragment and to
 * its TabClickListener, and selectTab keeps the pager page and the tab highlight in step. The
 * starting tab depends on appState.isNetworkEnabled, which ActionClickListener sets to true before
 * opening MainActivity from the launch screen.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.AdFragment;
import app.base.TabPagerAdapter;
import app.binding.SeriesPagerBinding;

import com.lorvatro.my.team.R;

import app.callback.BioHost;
import app.fragments.TeamListFragment;

public class TeamsPagerFragment extends AdFragment {

    public SeriesPagerBinding binding;
    /**
     * Built in onActivityCreated; selectTab indexes into it, so selectTab must not run before
     * that.
     */
    public TextView[] tabViews;
    public String[] tabTitles = {"Men", "Women"};


    /**
     * Every tab is reset to the default colour with no background, then the chosen one is
     * highlighted; index must be below tabTitles.length or the array access throws.
     */
    public final void selectTab(int index, boolean showAd) {
        if (showAd) showRandomInterstitial();

        // The guard compares against the pager's current child view count rather than the
        // adapter's page count, and the page changes without animation.
        if (index < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(index, false);
        }
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            tabViews[i].setBackgroundResource(0);
        }
        tabViews[index].setTextColor(getAppActivity().getColor(R.color.text_selected));
        tabViews[index].setBackgroundResource(R.drawable.selected_liti);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.toolbar.setTitle("Team Detail");
        binding.toolbar.setToolBarListener(new BioHost(this, 5));
        showBannerAd(binding.bannerFrame);

        countAndShowAd();
        // --- Dynamic Sizing Logic ---

        // Tab Layout Height
        int tabHeight = appState.referenceHeight * 70 / 1280;
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight);
        binding.tabStrip.setLayoutParams(tabLayoutParams);

        // Hide the loading view and show the tabs
        binding.loader.getRoot().setVisibility(View.GONE);
        binding.tabStrip.setVisibility(View.VISIBLE);

        // --- Tabs Setup (Men/Women) ---
        tabViews = new TextView[tabTitles.length];
        // Uses the child fragment manager because the pages live inside this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < tabViews.length; i++) {
            String title = tabTitles[i];
            TextView view = new TextView(getAppActivity());
            view.setText(title);
            view.setTextColor(getAppActivity().getColor(R.color.text_default));
            view.setGravity(Gravity.CENTER);

            appState.applyScaledTextStyle(view, 27);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            view.setLayoutParams(textParams);

            tabViews[i] = view;
            binding.tabStrip.addView(tabViews[i]);
            tabViews[i].setOnClickListener(new TabClickListener(i, 1, this));

            // Fragment Adapter setup
            TeamListFragment fragment = new TeamListFragment();
            Bundle bundle = new Bundle();
            // TYPE follows the position in tabTitles: 0 for "Men" and 1 for "Women".
            bundle.putInt("TYPE", i);
            fragment.setArguments(bundle);
            adapter.addFragment(fragment);
        }

        // --- ViewPager Initialization ---
        binding.pager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs doesn't rebuild a list.
        binding.pager.setOffscreenPageLimit(adapter.getCount());

        // Logic for default selected tab
        if (appState.isNetworkEnabled) {
            selectTab(1, false);
            binding.pager.post(new DeferredTask(this, 1));
        } else {
            selectTab(0, false);
        }


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_series_pager, container, false);
        return binding.getRoot();
    }


}
