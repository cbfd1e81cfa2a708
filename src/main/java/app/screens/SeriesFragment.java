package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.AdFragment;
import app.binding.SeriesPagerBinding;
import app.commentary.TeamsTask;
import category.CategoryListener;
import com.lorvatro.my.team.R;

/**
 * Match screen titled "teamA vs teamB". It hides the tab strip and loads teams for the selected
 * team id through TeamsTask.
 */
public class SeriesFragment extends AdFragment {
    public static final int START_TAB = 0;

    public SeriesPagerBinding binding;
    public TextView[] tabViews;

    /**
     * tabViews must be filled before this is called, and index must be a valid index into it or
     * the highlight throws. The pager only moves when it already has that many children.
     */
    public final void selectTab(int index, boolean showInterstial) {
        if (showInterstial) {
            showRandomInterstitial();
        }

        if (index < binding.pager.getChildCount()) {
            binding.pager.u(index, false);
        }

        // Every tab is reset first, so only the chosen one ends up highlighted.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getAppActivity().getColor(R.color.text_default));
            tabViews[i].setBackgroundResource(0);
        }
        tabViews[index].setTextColor(getAppActivity().getColor(R.color.text_selected));
        tabViews[index].setBackgroundResource(R.drawable.selected_liti);
    }

    @Override
    public final void s() {
        U = true;
        binding.toolbar.setTitle("" + appState.selectedTeam.teamA.name + " vs " + appState.selectedTeam.teamB.name);
        binding.toolbar.setToolBarListener(index -> getAppActivity().onBackPressed());
        showBannerAd(binding.bannerFrame);
        countAndShowAd();

        // The strip is 70/1280 of the reference height, e.g. 70 px at 1280, with a 5-unit bottom
        // margin.
        int height = 70 * appState.referenceHeight / 1280;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.bottomMargin = 5 * appState.referenceHeight / 1280;
        binding.tabStrip.setLayoutParams(layoutParams);

        binding.thumbnail.A.setVisibility(View.VISIBLE);
        bindThumbnail(binding.thumbnail);

        // The strip stays hidden here; this method never fills tabViews.
        binding.tabStrip.setVisibility(View.GONE);
        new TeamsTask(appState.selectedTeam.id, new CategoryListener(this, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.c(inflater, R.layout.activity_series_pager, container);

        return binding.A;
    }
}
