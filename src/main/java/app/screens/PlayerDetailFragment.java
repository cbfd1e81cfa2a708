/*
 * Lays out the player header scaled to the screen and starts PlayerStatsTask for the id read under
 * "DATA". The tab labels come from tabTitles, and each pager page is a PlayerDetailPageFragment
 * given its index under "WHAT" and the player id under "ID". Label taps go through
 * TabOrPlayerClickListener kind 0 back to selectTab. selectTab reads tabViews and the pager
 * adapter, so it needs showStats to have run first.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvatro.my.team.R;

import app.base.AdFragment;
import app.base.TabPagerAdapter;
import app.binding.PagerScreenBinding;
import app.commentary.PlayerStatsTask;

/**
 * Player screen whose four tabs are built in showStats once the stats for playerId have loaded.
 */
public class PlayerDetailFragment extends AdFragment {

    public PagerScreenBinding binding;
    /**
     * Null until showStats runs; entry i matches tabTitles[i] and pager page i.
     */
    public TextView[] tabViews;
    public String[] tabTitles = new String[]{"Info", "Batting", "Bowling", "About"};

    public int playerId;

    public static final int INITIAL_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.activity_player_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.toolbar.setToolBarListener(new app.messaging.ListHost(this, 4));
        showBannerAd(binding.bannerAd);
        countAndShowAd();
        // Sizes are taken from referenceHeight on a 1280 base: at 1920 the image is 210 square,
        // padding is 15 with 30 at the bottom, and the tab strip is 105 high.
        int height = appState.referenceHeight * 140 / 1280;
        int width = appState.referenceHeight * 140 / 1280;
        LinearLayout.LayoutParams liniearLayoutParams = new LinearLayout.LayoutParams(width, height);
        binding.image.setLayoutParams(liniearLayoutParams);
        int padding = appState.referenceHeight * 10 / 1280;
        int paddingBottom = appState.referenceHeight * 20 / 1280;
        binding.imageLinear.setPadding(padding, padding, padding, paddingBottom);
        height = appState.referenceHeight * 70 / 1280;
        liniearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.tabLinear.setLayoutParams(liniearLayoutParams);
        appState.applyScaledTextStyle(binding.noDataText, 25);
        appState.applyScaledTextStyle(binding.name, 27);
        // Read before the stats task is created, since the task and every page built later use
        // this id.
        playerId = getLaunchBundle().getInt("DATA");
        binding.viewLoader.getRoot().setVisibility(
                View.VISIBLE);
        bindLoader(binding.viewLoader);
        binding.contentLinear.setVisibility(View.GONE);
        new PlayerStatsTask(playerId, new ClickHandler(
                this, 4));
    }

    public final void showStats() {
        tabViews = new TextView[tabTitles.length];
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < tabViews.length; i++) {
            String title = tabTitles[i];
            TextView tabView = new TextView(getAppActivity());
            tabView.setText(title);
            tabView.setTextColor(getAppActivity().getColor(R.color.text_default));
            tabView.setGravity(Gravity.CENTER);
            appState.applyScaledTextStyle(tabView, 27);
            LinearLayout.LayoutParams liniearLayoutParams0 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            tabView.setLayoutParams(liniearLayoutParams0);
            tabViews[i] = tabView;
            binding.tabLinear.addView(tabViews[i]);
            tabViews[i].setOnClickListener(new TabOrPlayerClickListener(i, 0, this));
            app.fragments.PlayerDetailPageFragment fragment = new app.fragments.PlayerDetailPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("WHAT", i);
            bundle.putInt("ID", playerId);
            fragment.setArguments(bundle);
            adapter.addFragment(fragment);
        }
        binding.pager.setAdapter(adapter);
        // The page limit equals the page count (four here), so every page stays alive and
        // switching tabs does not rebuild them.
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        // Passes false so the first tab is highlighted without an interstitial.
        selectTab(INITIAL_INDEX, false);
    }

    public final void selectTab(int position, boolean showAd) {
        // Label taps pass true, so each user tab switch may show an interstitial.
        if (showAd) {
            showRandomInterstitial();
        }
        // Compares against the adapter's pages, so the page moves with the tab even before the
        // pager has attached its page views.
        if (position < binding.pager.getAdapter().getCount()) {
            binding.pager.setCurrentItem(position, false);
        }
        // Every label is reset to the default colour with no background before the chosen one is
        // marked, so one tab looks selected; a position outside tabViews throws here after the
        // pager check.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            tabViews[i].setBackgroundResource(0);
        }
        tabViews[position].setTextColor(getAppActivity().getColor(R.color.text_selected));
        tabViews[position].setBackgroundResource(R.drawable.selected_liti);
    }

}
