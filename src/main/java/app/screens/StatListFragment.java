package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapter.StatRowAdapter;
import app.base.AdFragment;
import app.binding.ListPlayerBinding;
import app.binding.ToolbarRecyclerBaseBinding;
import app.commentary.StatsLoader;

import com.lorvatro.my.team.R;


import cricket.model.StatRow;
import icc.aava.model.Stat;

import java.util.ArrayList;

import app.callback.CategoryListener;

public class StatListFragment extends AdFragment {
    public ToolbarRecyclerBaseBinding binding;
    public int statId;
    public Stat stat;

    /**
     * Builds one stat row of a name and three values, sized relative to the reference screen
     * dimensions.
     */
    public final LinearLayout createStatRow(String cell1, String cell2, String cell3, String cell4) {
        // Create a vertical container that holds a single row
        LinearLayout container = new LinearLayout(getAppActivity());
        container.setOrientation(LinearLayout.VERTICAL);
        // The vertical wrapper lets the caller stack rows without changing the inflated row's own
        // parameters.
        container.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Inflate the row layout
        ListPlayerBinding rowBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getAppActivity()), R.layout.list_player, null, false);
        // Set the row height
        rowBinding.rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (55* appState.referenceHeight /1280)));
        // Set the row background
        rowBinding.rowLayout.setBackgroundColor(getAppActivity().getColor(R.color.main20));
        // Row padding is scaled from a 720-wide reference, so it grows with the screen width.
        androidx.activity.e_2.f(appState.referenceWidth, 20, 720, rowBinding.rowLayout, 0, 0);
        // Hide the unused views
        rowBinding.sixesText.setVisibility(View.GONE);
        rowBinding.srText.setVisibility(View.GONE);
        // Set the cell width, shared by the three value cells
        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(
                110* appState.referenceWidth /720,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object serves all three cells so the value columns stay equal width, for
        // example 110 of 720 gives 165 pixels at 1080.
        rowBinding.runsText.setLayoutParams(cellParams);
        rowBinding.ballsText.setLayoutParams(cellParams);
        rowBinding.foursText.setLayoutParams(cellParams);
        // Set the text color
        rowBinding.nameText.setTextColor(getAppActivity().getColor(R.color.white));
        rowBinding.runsText.setTextColor(getAppActivity().getColor(R.color.white));
        rowBinding.ballsText.setTextColor(getAppActivity().getColor(R.color.white));
        rowBinding.foursText.setTextColor(getAppActivity().getColor(R.color.white));
        // Set the text size
        appState.applyScaledTextStyle(rowBinding.nameText, 20);
        appState.applyScaledTextStyle(rowBinding.runsText, 20);
        appState.applyScaledTextStyle(rowBinding.ballsText, 20);
        appState.applyScaledTextStyle(rowBinding.foursText, 20);
        // Assign cell content
        rowBinding.nameText.setText(cell1);
        rowBinding.runsText.setText(cell2);
        rowBinding.ballsText.setText(cell3);
        rowBinding.foursText.setText(cell4);
        // Add the row to the container
        container.addView(rowBinding.getRoot());
        return container;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Set before the remaining setup, which expects the fragment flag to be on.
        super.onActivityCreated(savedInstanceState);
        binding.toolbar.setToolBarListener(new CategoryListener(this, 6));
        showBannerAd(binding.frame);
        countAndShowAd();
        // Read the stat and its id from the arguments
        Bundle bundle = getLaunchBundle();
        // Both arguments must be supplied by the caller; a missing DATA leaves stat null and the
        // title line throws.
        this.statId = bundle.getInt("ID");
        this.stat = bundle.getParcelable("DATA");
        binding.toolbar.setTitle(android.support.v4.media.b_2.c("")
                .append(stat.unit)
                .toString());
        // Show the loader while the stats are loaded
        binding.loader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.loader);
        // The loader reports back through CategoryListener with kind 6, which is expected to hide the
        // loader and fill the list.
        new StatsLoader(stat, statId, new CategoryListener(this, 6));
    }

    /**
     * Shows the leaderboard rows, or "No Data found.." when there are none.
     */
    public final void showRows(ArrayList<StatRow> list) {
        if (getAppActivity() == null || getAppActivity().isFinishing()) {
            return;
        }
        binding.loader.getRoot().setVisibility(View.GONE);
        if (list.size() > 0) {
            binding.recycler.setAdapter(new StatRowAdapter(getAppActivity(), list, stat));
            return;
        }
        binding.recycler.setVisibility(View.GONE);
        binding.linear.setVisibility(View.VISIBLE);
        appState.applyScaledTextStyle(binding.text, 25);
        binding.text.setText("No Data found..");
        hideLayout(binding.adBinding.frame);
    }
}
