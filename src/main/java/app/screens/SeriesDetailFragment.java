/*
 * Builds the series screen with one tab label and one SeriesSquadFragment page for each entry of
 * appState.matchTabTitles. The series id and title come from the launch bundle when the activity
 * intent has "BUN", and from appState otherwise. Each page gets its tab title under "STATUS" and
 * the series id under "ID". Label taps go through SeriesTabClickListener kind 0 to selectTab,
 * which moves the pager and highlights one label.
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
import app.binding.SeriesPagerBinding;
import app.fragments.SeriesSquadFragment;

public class SeriesDetailFragment extends AdFragment {

    public SeriesPagerBinding binding;
    public TextView[] tabViews;
    public int seriesId;

    public static final int INITIAL_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.activity_series_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both branches set seriesId before the tab loop, since every page's arguments copy it.
        if (getAppActivity().getIntent().hasExtra("BUN")) {
            Bundle bundle = getLaunchBundle();
            binding.toolbar.setTitle("" + bundle.getString("NAME"));
            seriesId = bundle.getInt("ID");
        } else {
            seriesId = appState.seriesId;
            binding.toolbar.setTitle("" + appState.seriesCode);
        }
        binding.toolbar.setToolBarListener(new app.callback.PlayersCallback(this, 5));
        showBannerAd(binding.bannerFrame);
        countAndShowAd();
        // The tab strip is referenceHeight*70/1280 high, e.g. 105 at 1920.
        int height = appState.referenceHeight * 70 / 1280;
        LinearLayout.LayoutParams liniearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.tabStrip.setLayoutParams(liniearLayoutParams);
        // No data is fetched on this screen, so the loader is hidden and the tab strip is shown at
        // once.
        binding.loader.getRoot().setVisibility(View.GONE);
        binding.tabStrip.setVisibility(View.VISIBLE);
        tabViews = new TextView[appState.matchTabTitles.length];
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < tabViews.length; i++) {
            String title = appState.matchTabTitles[i];
            TextView tabView = new TextView(getAppActivity());
            tabView.setText(title);
            tabView.setTextColor(getAppActivity().getColor(R.color.text_default));
            tabView.setGravity(Gravity.CENTER);
            appState.applyScaledTextStyle(tabView, 27);
            LinearLayout.LayoutParams liniearLayoutParams0 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            tabView.setLayoutParams(liniearLayoutParams0);
            tabViews[i] = tabView;
            binding.tabStrip.addView(tabViews[i]);
            tabViews[i].setOnClickListener(new SeriesTabClickListener(i, 0, this));
            // The tab title doubles as the page's "STATUS" argument, so changing a title changes
            // what that page receives.
            String status = appState.matchTabTitles[i];
            SeriesSquadFragment fragment = new SeriesSquadFragment();
            Bundle args = new Bundle();
            args.putString("STATUS", status);
            args.putInt("ID", seriesId);
            fragment.setArguments(args);
            adapter.addFragment(fragment);
        }
        binding.pager.setAdapter(adapter);
        // The page limit equals the tab count, so every page stays alive across tab switches.
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        selectTab(INITIAL_INDEX, false);
    }

    public final void selectTab(int position, boolean showAd) {
        if (showAd) {
            showRandomInterstitial();
        }
        // Compares against the child views the pager currently holds, not the adapter's page
        // count; when position is not below that count, only the label highlight changes.
        if (position < binding.pager.getChildCount()) {
            binding.pager.setCurrentItem(position, false);
        }
        // Resets every label, then marks the chosen one; position must lie within tabViews or this
        // throws.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            tabViews[i].setBackgroundResource(0);
        }
        tabViews[position].setTextColor(getAppActivity().getColor(R.color.text_selected));
        tabViews[position].setBackgroundResource(R.drawable.selected_liti);
    }

}
