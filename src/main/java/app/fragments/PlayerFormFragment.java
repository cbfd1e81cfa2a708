/*
 * Shows player statistics in two tabs. onCreateView sizes the tab bar, shows the loader, and
 * starts a MatchPlayersTask with a SeriesCallback for this fragment. selectTab swaps the
 * RecyclerView adapter between allItems in mode 0 and otherItems in mode 1, then restyles the
 * tabs. createTab builds a tab label that shares row space equally. tabViews must be filled before
 * selectTab runs.
 */
package app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import app.adapter.PlayerStatsAdapter;
import app.base.AdFragment;
import app.binding.RecyclerScreenBinding;
import app.commentary.MatchPlayersTask;
import app.callback.SeriesCallback;
import cricket.model.OverviewItem;

public class PlayerFormFragment extends AdFragment {
    /**
     * Each selectTab call builds a new adapter over this list, in mode 0.
     */
    public ArrayList<OverviewItem> allItems = new ArrayList<>();
    /**
     * The list for the second tab, shown with adapter mode 1.
     */
    public ArrayList<OverviewItem> otherItems = new ArrayList<>();

    public RecyclerScreenBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_ranking, container, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, appState.scaleToHeight(60));
        params.topMargin = appState.scaleToHeight(10);
        params.leftMargin = params.rightMargin = appState.scaleToWidth(10);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        binding.tabLinear.setLayoutParams(params);

        binding.viewLoader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.viewLoader);

        new MatchPlayersTask(new SeriesCallback(this));


        return binding.getRoot();
    }

    /**
     * Must be non-null and long enough for any index passed to selectTab, or that call throws.
     */
    public TextView[] tabViews;

    public final void selectTab(int index, boolean showAd) {
        // A true showAd is what triggers an interstitial here.
        if (showAd) showRandomInterstitial();
        // Any index other than 0 shows otherItems, so index 2 shows the second list but still
        // needs tabViews[2] to exist.
        if (index == 0)
            binding.recyclerView.setAdapter(new PlayerStatsAdapter(getAppActivity(), allItems, 0));
        else
            binding.recyclerView.setAdapter(new PlayerStatsAdapter(getAppActivity(), otherItems, 1));

        // Every tab is reset to grey text on a white border before the chosen one is highlighted.
        // Reversing this order would wipe the highlight.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(Color.parseColor("#afafaf"));
            tabViews[i].setBackgroundResource(R.drawable.white_border);
        }
        tabViews[index].setTextColor(getAppActivity().getColor(R.color.white));
        tabViews[index].setBackgroundColor(getAppActivity().getColor(R.color.main));
    }

    public final TextView createTab(String title) {

        TextView textView = new TextView(getAppActivity());
        textView.setText(title);
        textView.setTextColor(getAppActivity().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        appState.applyScaledTextStyle(textView, 27);
        // Full size with weight 1.0 lets tabs in the same LinearLayout split its space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        textView.setLayoutParams(params);
        return textView;
    }
}
