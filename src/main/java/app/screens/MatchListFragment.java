package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvatro.my.team.R;

import app.base.AdFragment;
import app.binding.ToolbarRecyclerBaseBinding;
import app.commentary.MatchLoader;

import icc.aava.model.Fantasy;

import java.util.ArrayList;

public class MatchListFragment extends AdFragment {

    public ToolbarRecyclerBaseBinding binding;

    public ArrayList<Fantasy> fantasies = new ArrayList<>();

    public static final int INITIAL_INDEX = 0;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ToolbarRecyclerBaseBinding) androidx.databinding.d_2.c(inflater,
                R.layout.activity_list, container);
        return binding.A;
    }

    @Override
    public final void setupViews() {
        mCalled = true;
        // Throws if matchCount is out of range for playerList.
        binding.toolbar.setTitle("" + appState.playerList.get(appState.matchCount).title);
        binding.toolbar.setToolBarListener(new actions.ToolbarListener(this, 3));
        try {
            // A null selectedVenue throws, is reset to "" and the ad is skipped this time only.
            if (appState.selectedVenue.equals("")) {
                countAndShowAd();
            }
        } catch (Exception e) {
            appState.selectedVenue = "";
            e.printStackTrace();
        }
        showBannerAd(binding.bannerAd);
        binding.loader.A.setVisibility(View.VISIBLE);
        bindThumbnail(binding.loader);
        // Results come back through the BioHost, which fills fantasies.
        new MatchLoader(new responses.BioHost(this, 1));
    }

}
