/*
 * Squad screen for appState.selectedMatch whose tabs are built only once the team lineups are
 * loaded. onActivityCreated shows the loader, hides the tab strip and starts a TeamsTask for the
 * match number with a CategoryListener of kind 7. showTeams takes the lineups, hides the loader
 * and builds one tab plus one SquadListFragment page per team, then selects START_TAB. tabViews
 * stays null until showTeams runs, so selectTab can't be used before then.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.AdFragment;
import app.base.TabPagerAdapter;
import app.binding.SeriesPagerBinding;
import app.commentary.TeamsTask;
import app.callback.CategoryListener;
import app.fragments.SquadListFragment;
import com.lorvatro.my.team.R;
import cricket.model.TeamLineup;

import java.util.ArrayList;

public class MatchSquadsFragment extends AdFragment {
    /**
     * Index of the tab selected once the teams are shown.
     */
    public static final int START_TAB = 0;

    public SeriesPagerBinding binding;
    public TextView[] tabViews;

    /**
     * Moves the pager when index is below its child view count, resets every tab, then highlights
     * tabViews[index]; this matches the other pager screens.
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
        binding.toolbar.setTitle("" + appState.selectedMatch.localTeam.name + " vs " + appState.selectedMatch.visitorTeam.name);
        // The toolbar's back action just hands off to the activity's onBackPressed.
        binding.toolbar.setToolBarListener(() -> getAppActivity().onBackPressed());
        showBannerAd(binding.bannerFrame);
        countAndShowAd();

        int height = 70 * appState.referenceHeight / 1280;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.bottomMargin = 5 * appState.referenceHeight / 1280;
        binding.tabStrip.setLayoutParams(layoutParams);

        // The loader stays visible and the tab strip hidden until showTeams swaps them.
        binding.loader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.loader);

        binding.tabStrip.setVisibility(View.GONE);
        new TeamsTask(appState.selectedMatch.number, new CategoryListener(this, 7));
    }

    /**
     * One tab per team, each page listing that team's squad rows (SquadListFragment "LIST").
     */
    public final void showTeams(ArrayList<TeamLineup> teams) {
        // Nothing is built when getAppActivity() returns null or a finishing activity, since every
        // view below is created from it.
        if (getAppActivity() == null || getAppActivity().isFinishing()) {
            return;
        }
        binding.loader.getRoot().setVisibility(View.GONE);
        binding.tabStrip.setVisibility(View.VISIBLE);
        // Each lineup gets one tab; an empty list gives no tabs and an empty adapter.
        tabViews = new TextView[teams.size()];
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i] = new TextView(getAppActivity());
            tabViews[i].setText(teams.get(i).teamName);
            // No text colour is set here; selectTab paints every tab's colour when it runs.
            tabViews[i].setGravity(Gravity.CENTER);
            appState.applyScaledTextStyle(tabViews[i], 27);
            tabViews[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews[i].setOnClickListener(new ItemClickListener(i, 0, this));
            binding.tabStrip.addView(tabViews[i]);
            SquadListFragment page = new SquadListFragment();
            Bundle bundle = new Bundle();
            // Each page receives only its own team's player list, under "LIST".
            bundle.putParcelableArrayList("LIST", teams.get(i).players);
            page.setArguments(bundle);
            adapter.addFragment(page);
        }
        binding.pager.setAdapter(adapter);
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        binding.pager.addOnPageChangeListener(new PagerPageListener(this));
        // The length check covers an empty list, where selectTab(START_TAB) would index past the
        // end of the empty tabViews.
        if (tabViews.length > 0) {
            selectTab(START_TAB, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_series_pager, container, false);

        return binding.getRoot();
    }
}
