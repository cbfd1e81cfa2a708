/*
 * Fixture pager for one Team, which is taken from the launch bundle under "DATA", with one tab per
 * entry in appState.resultTabTitles. Each tab's title is also handed to its TeamFixturesFragment
 * page as "STATUS", together with the team as "DATA", so the pages differ only by that status
 * string. selectTab highlights a tab and moves the pager, and the screen starts on tab 0 without
 * an ad.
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
import app.fragments.TeamFixturesFragment;
import com.lorvatro.my.team.R;
import icc.aava.model.Team;
import app.callback.Holder;

public class TeamSeriesFragment extends AdFragment {

    public SeriesPagerBinding binding;
    public Team team;
    public TextView[] tabViews;

    /**
     * Moves the pager only for an index below its child view count, then resets all tabs and
     * highlights tabViews[index].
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

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing "DATA" entry leaves team null, and reading team.name on the next line then
        // throws a NullPointerException.
        team = (Team) getLaunchBundle().getParcelable("DATA");
        binding.toolbar.setTitle("" + team.name);
        binding.toolbar.setToolBarListener(new Holder(this, 4));
        countAndShowAd();

        binding.loader.getRoot().setVisibility(View.GONE);

        // With referenceHeight 1920 the strip is 70*1920/1280 = 105 tall, with a bottom margin of
        // 7.
        int height = 70 * appState.referenceHeight / 1280;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.bottomMargin = 5 * appState.referenceHeight / 1280;
        binding.tabStrip.setLayoutParams(layoutParams);
        binding.tabStrip.setVisibility(View.VISIBLE);

        // resultTabTitles must be non-empty, because selectTab(0, false) at the end indexes
        // tabViews[0] with no length check.
        tabViews = new TextView[appState.resultTabTitles.length];

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < tabViews.length; i++) {
            String title = appState.resultTabTitles[i];
            TextView view = new TextView(getAppActivity());
            view.setText(title);
            view.setTextColor(getAppActivity().getColor(R.color.text_default));
            view.setGravity(Gravity.CENTER);
            appState.applyScaledTextStyle(view, 27);
            // Giving each tab weight 1 splits the strip evenly among all the titles.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews[i] = view;
            binding.tabStrip.addView(tabViews[i]);
            tabViews[i].setOnClickListener(new TabOrRowClickListener(i, 1, this));

            TeamFixturesFragment teamFixturesFragment = new TeamFixturesFragment();
            Bundle bundle = new Bundle();
            // The tab title also serves as the page's status argument.
            bundle.putString("STATUS", title);
            bundle.putParcelable("DATA", team);
            teamFixturesFragment.setArguments(bundle);
            pagerAdapter.addFragment(teamFixturesFragment);
        }

        binding.pager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every fixtures page stays alive while
        // switching tabs.
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());

        selectTab(0, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_series_pager, container, false);

        return binding.getRoot();
    }
}
