/*
 * Match centre screen for appState.selectedMatch: three tabs, Live, Score and Info, each a child
 * fragment in a ViewPager inside a pull-to-refresh layout. onActivityCreated shows a loader, hides
 * the tab bar and starts a MatchCentreLoader for the match number; setupTabs hides the loader,
 * reveals the tabs and builds the pager. Tab taps go through TabClickListener to selectTab, and
 * pull-to-refresh goes through a ToolbarListener.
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
import androidx.viewpager.widget.ViewPager;

import com.lorvatro.my.team.R;

import app.base.AdFragment;
import app.base.TabPagerAdapter;
import app.binding.HomeBinding;
import app.commentary.MatchCentreLoader;
import app.callback.ToolbarListener;
import app.fragments.InfoFragment;
import app.fragments.LiveFragment;
import app.fragments.MatchScorecardFragment;
import app.callback.BioHost;
import app.callback.Holder;

public class MatchPagerFragment extends AdFragment {

    public HomeBinding binding;
    public TextView[] tabViews;
    /**
     * Cleared before the first load and set by refresh, so it marks whether the load in progress
     * is a reload.
     */
    public boolean loading = false;
    /**
     * When false, page changes never touch the refresh layout's enabled state.
     */
    public boolean restrictOnLastPage=false;
    /**
     * Set by each load from the match status; while true the match is reloaded every 10 s.
     */
    public boolean isLive = false;

    /**
     * Reloads the match keeping the tabs (pull-to-refresh and the 10 s live reload).
     */
    public final void refresh() {
        loading = true;
        loadMatchData();
    }

    public final void loadMatchData() {
        // Each load, first or refresh, asks for the same match number; BioHost mode 3 is the
        // callback handed to the loader.
        new MatchCentreLoader(appState.selectedMatch.number,new BioHost(this,3));
    }
    public final void selectTab(int index, boolean countAd) {
        if(countAd)countAndShowAd();
        // The pager only moves when index is below its count of child page views; the tab
        // highlight below changes either way.
        if(index < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(index, false);
        }

        // All tabs are reset first so only the chosen one keeps the selected colour and
        // background; index must be 0 to 2.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            tabViews[i].setBackgroundResource(0);
        }

        tabViews[index].setTextColor(getAppActivity().getColor(R.color.text_selected));
        tabViews[index].setBackgroundResource(R.drawable.selected_liti);

    }
    public final TextView createTabView(String label) {
        TextView tabView = new TextView(getAppActivity());
        tabView.setText(label);
        tabView.setTextColor(getAppActivity().getColor(R.color.text_default));
        tabView.setGravity(Gravity.CENTER);
        appState.applyScaledTextStyle(tabView, 27);
        // Weight 1 gives the three tabs equal shares of the bar.
        tabView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return tabView;
    }

    /**
     * Child fragments created by setupTabs, one per page in tab order; null before it runs.
     */
    public LiveFragment liveFragment;
    public MatchScorecardFragment scoreFragment;
    public InfoFragment infoFragment;

    public final void setupTabs() {
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);
        binding.loaderBinding.getRoot().setVisibility(View.GONE);
        tabViews = new TextView[3];
        tabViews[0] = createTabView("Live");
        tabViews[1] = createTabView("Score");
        tabViews[2] = createTabView("Info");

        binding.tabLayout.addView(tabViews[0]);
        binding.tabLayout.addView(tabViews[1]);
        binding.tabLayout.addView(tabViews[2]);

        // New child fragments are built on each call, and the adapter order fixes page indexes 0,
        // 1 and 2.
        liveFragment = new LiveFragment();
        scoreFragment = new MatchScorecardFragment();
        infoFragment = new InfoFragment();


        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(liveFragment);
        adapter.addFragment(scoreFragment);
        adapter.addFragment(infoFragment);
        binding.pager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all three child fragments alive while
        // switching tabs.
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // pull-to-refresh is turned off on the Info page when restricted
                if(restrictOnLastPage){
                    if(i==2)binding.swipeRefresh.setEnabled(false);
                    else binding.swipeRefresh.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The Live tab is selected first without counting an ad.
        selectTab(0, false);

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new TabClickListener(i, 0, this));
        }
    }

    @Override
    final public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.toolbar.setTitle(""+appState.selectedMatch.localTeam.name + " vs " + appState.selectedMatch.visitorTeam.name);
        binding.toolbar.setToolBarListener(new Holder(this, 1));

        showBannerAd(binding.frameLayout);
        countAndShowAd();

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((70*appState.referenceHeight)/1280));
        binding.tabLayout.setLayoutParams(params2);
        // The tab bar stays hidden until setupTabs shows it.
        binding.tabLayout.setVisibility(View.GONE);

        binding.loaderBinding.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.loaderBinding);
        loading=false;
        loadMatchData();

        // Pull-to-refresh uses ToolbarListener mode 4, the same handler DeferredTask mode 0 runs
        // on the UI thread.
        binding.swipeRefresh.setOnRefreshListener(
                new ToolbarListener(this, 4));


    }


    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_match_pager, container, false);
        return binding.getRoot();
    }

}
