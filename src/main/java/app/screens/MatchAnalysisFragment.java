/*
 * Two-tab pager, Player Form and Recent Match, for the match in appState.fantasyTeam.
 * onActivityCreated builds the tab strip and the pager, then calls selectTab, which highlights one
 * tab and moves the pager. Each tab's ClickHandler (kind 0) calls selectTab(i, true), so tapping a
 * tab may also show an interstitial. tabViews must be filled before selectTab runs, because
 * selectTab indexes it directly.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.AdFragment;
import app.base.TabPagerAdapter;
import app.binding.SeriesPagerBinding;
import app.callback.ToolbarListener;
import app.fragments.PlayerFormFragment;
import app.fragments.RecentMatchesFragment;
import com.lorvatro.my.team.R;
import icc.aava.model.Fantasy;

public class MatchAnalysisFragment extends AdFragment {

    public SeriesPagerBinding binding;
    public Fantasy fantasy;
    public TextView[] tabViews;

    /**
     * Moves the pager, with no scroll animation, only when index is below the pager's child view
     * count. It then clears every tab's colour and background (resource 0) before highlighting
     * tabViews[index]; an index outside tabViews throws.
     */
    public final void selectTab(int index, boolean showAd) {
        if (showAd) {
            showRandomInterstitial();
        }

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

    public final TextView createTabView(String title) {
        TextView view = new TextView(getAppActivity());
        view.setText(title);
        view.setTextColor(getAppActivity().getColor(R.color.text_default));
        view.setGravity(Gravity.CENTER);
        appState.applyScaledTextStyle(view, 27);
        // Giving every tab weight 1 lets the tabs split the strip's width evenly.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title reads "team1ShortName vs team2ShortName" taken from appState.fantasyTeam.
        fantasy = appState.fantasyTeam;
        binding.toolbar.setTitle("" + fantasy.team1ShortName + " vs " + fantasy.team2ShortName);
        binding.toolbar.setToolBarListener(new ToolbarListener(this, 2));
        countAndShowAd();
        showBannerAd(binding.bannerFrame);

        binding.loader.getRoot().setVisibility(View.GONE);

        // Strip height and margin scale from a 1280 reference height. With referenceHeight 1920
        // the strip is 70*1920/1280 = 105 tall, and its bottom margin is 5*1920/1280 = 7, with the
        // 7.5 truncated.
        int height = 70 * appState.referenceHeight / 1280;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.bottomMargin = 5 * appState.referenceHeight / 1280;
        binding.tabStrip.setLayoutParams(layoutParams);

        tabViews = new TextView[2];
        tabViews[0] = createTabView("Player Form");
        tabViews[1] = createTabView("Recent Match");
        binding.tabStrip.addView(tabViews[0]);
        binding.tabStrip.addView(tabViews[1]);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new PlayerFormFragment());
        pagerAdapter.addFragment(new RecentMatchesFragment());
        binding.pager.setAdapter(pagerAdapter);
        // Keeping as many offscreen pages as there are pages (2) leaves both tab fragments alive
        // when switching.
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());

        // The first selection passes false, so opening the screen doesn't trigger an interstitial.
        selectTab(0, false);

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new ClickHandler(i, 0, this));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_series_pager, container, false);

        return binding.getRoot();
    }
}
