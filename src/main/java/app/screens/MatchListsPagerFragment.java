/*
 * Shows match lists in a three-page pager, with a hand-built tab strip (Live, Completed, Upcoming)
 * kept in step with it. onActivityCreated builds the tabs, the pages and their listeners, and
 * selectTab moves the pager and recolours the tabs. The live page is kept in liveFragment, and
 * onResume starts a MatchListTask for it whenever it is set. The Upcoming tab's page is created
 * with status "Scheduled".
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
import app.commentary.MatchListTask;
import app.fragments.SeriesMatchesFragment;
import app.callback.BioHost;

import com.lorvatro.my.team.R;

public class MatchListsPagerFragment extends AdFragment {

    /**
     * Tab and page index shown first; 0 is the Live page.
     */
    public static final int DEFAULT_STATUS;

    public SeriesPagerBinding binding;

    /**
     * Indexed in the same order as the pager's pages: 0 Live, 1 Completed, 2 Upcoming.
     */
    public TextView[] tabViews;
    /**
     * Kept so that onResume can reload this page; it stays null until onActivityCreated builds the
     * pages.
     */
    public SeriesMatchesFragment liveFragment;

    static {
        DEFAULT_STATUS = 0;
    }

    /**
     * The status string reaches the page through its arguments under "STATUS"; any value can be
     * passed.
     */
    public static SeriesMatchesFragment newMatchesPage(String status) {
        SeriesMatchesFragment fragment = new SeriesMatchesFragment();
        Bundle args = new Bundle();
        args.putString("STATUS", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            SeriesMatchesFragment live = this.liveFragment;
            if (live != null) {
                // Only the constructor is called and the task object is not kept; BioHost wraps
                // the live page with kind 7.
                new MatchListTask("Live", new BioHost(live, 7));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_series_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.binding.toolbar.setTitle("Matches");
        this.binding.toolbar.setToolBarListener(new ClickHandler(this, 5));
        try {
            // An empty venue counts toward an ad. A null venue makes equals throw, and the catch
            // then sets it to "", so the startsWith check below sees an empty string.
            if (this.appState.selectedVenue.equals("")) {
                countAndShowAd();
            }
        } catch (Exception e) {
            this.appState.selectedVenue = "";
            e.printStackTrace();
        }
        // The strip height is 70 units of a 1280 reference height; for example referenceHeight
        // 1920 gives 134400 / 1280 = 105 px.
        int h = (this.appState.referenceHeight * 70) / 1280;
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        this.binding.tabStrip.setLayoutParams(tabLayoutParams);
        this.tabViews = new TextView[3];
        this.tabViews[0] = createTab("Live");
        this.tabViews[1] = createTab("Completed");
        this.tabViews[2] = createTab("Upcoming");
        this.binding.tabStrip.addView(this.tabViews[0]);
        this.binding.tabStrip.addView(this.tabViews[1]);
        this.binding.tabStrip.addView(this.tabViews[2]);
        this.liveFragment = newMatchesPage("Live");
        TabPagerAdapter mainAdapter = new TabPagerAdapter(getChildFragmentManager());
        mainAdapter.addFragment(this.liveFragment);
        mainAdapter.addFragment(newMatchesPage("Completed"));
        mainAdapter.addFragment(newMatchesPage("Scheduled"));
        this.binding.pager.setAdapter(mainAdapter);
        // The limit equals the page count (3), so every page is kept alive while the user swipes
        // between tabs.
        this.binding.pager.setOffscreenPageLimit(mainAdapter.getCount());
        this.binding.pager.setAdapter(mainAdapter);
        this.binding.pager.setOffscreenPageLimit(mainAdapter.getCount());
        // If the pager has no child views yet, selectTab leaves the page as it is and only
        // highlights tab 0.
        selectTab(DEFAULT_STATUS, false);
        for (int i = 0; i < this.tabViews.length; i++) {
            // Each tab's listener is given its own index i together with kind 1.
            this.tabViews[i].setOnClickListener(new TabOrPlayerClickListener(i, 1, this));
        }
        try {
            // a venue starting with "C" opens on the third tab
            if (!this.appState.selectedVenue.equals("") && this.appState.selectedVenue.startsWith("C")) {
                // The page is also set directly below, because selectTab skips setCurrentItem
                // whenever the pager has fewer children than the index.
                selectTab(2, false);
                this.binding.pager.setCurrentItem(2, false);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The page only changes while index is below the pager's current child count; the tab
     * highlight always updates. index must be below three.
     */
    public final void selectTab(int index, boolean showAd) {
        if (showAd) {
            showRandomInterstitial();
        }
        if (index < this.binding.pager.getChildCount()) {
            this.binding.pager.setCurrentItem(index, false);
        }
        // Every tab is reset first, so that only the chosen one ends up highlighted.
        for (int i = 0; i < this.tabViews.length; i++) {
            this.tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            this.tabViews[i].setBackgroundResource(0);
        }
        this.tabViews[index].setTextColor(getAppActivity().getColor(R.color.text_selected));
        this.tabViews[index].setBackgroundResource(R.drawable.selected_liti);
    }

    public final TextView createTab(String label) {
        TextView tab = new TextView(getAppActivity());
        tab.setText(label);
        tab.setTextColor(getAppActivity().getColor(R.color.text_default));
        tab.setGravity(Gravity.CENTER);
        this.appState.applyScaledTextStyle(tab, 27);
        // Each tab gets the same weight of 1.0, so the three tabs share the strip's width evenly.
        tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        return tab;
    }
}
