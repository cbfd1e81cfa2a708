/*
 * Shows the fantasy matches for the selected category. onActivityCreated titles the toolbar, maybe
 * counts toward an interstitial, shows a banner and the loader, then starts a MatchLoader wrapped
 * around a BioHost for this fragment. The list comes back through showMatches, which hides the
 * loader and either fills the recycler or shows the empty view.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import app.adapter.FantasyMatchAdapter;
import app.base.AdFragment;
import app.binding.ToolbarRecyclerBaseBinding;
import app.callback.BioHost;
import app.callback.ToolbarListener;
import app.commentary.MatchLoader;

import icc.aava.model.Fantasy;

import java.util.ArrayList;

public class MatchListFragment extends AdFragment {

    public ToolbarRecyclerBaseBinding binding;

    public ArrayList<Fantasy> fantasies = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.activity_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws if categoryIndex is out of range for categories.
        binding.toolbar.setTitle("" + appState.categories.get(appState.categoryIndex).name);
        binding.toolbar.setToolBarListener(new ToolbarListener(this, 3));
        try {
            // The ad count is reached only when selectedVenue is empty. If selectedVenue is null,
            // equals throws, and the catch sets it to "" so a later visit takes the ad path.
            if (appState.selectedVenue.equals("")) {
                countAndShowAd();
            }
        } catch (Exception e) {
            appState.selectedVenue = "";
            e.printStackTrace();
        }
        showBannerAd(binding.frame);
        binding.loader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.loader);
        // The loader object is not kept; results reach this screen only through the BioHost
        // wrapper.
        new MatchLoader(new BioHost(this, 1));
    }

    /**
     * The loader's hand-back (BioHost kind 1): shows the upcoming matches, with one ad row second
     * (or last for a single match) when banners are on, or the empty view when there are none.
     */
    public final void showMatches(ArrayList<Fantasy> list) {
        // Results can arrive after the screen has closed, so no view is touched once the activity
        // is gone or finishing.
        if (getAppActivity() == null || getAppActivity().isFinishing()) return;
        binding.loader.getRoot().setVisibility(View.GONE);
        // The received list is stored by reference, so the ad row inserted below also lands in the
        // caller's list.
        fantasies = list;
        if (fantasies.size() > 0) {
            if (appState.showBanner) {
                Fantasy ad = new Fantasy();
                ad.status = 1;
                // For any non-empty list both choices give index 1: with several matches the ad
                // row sits second, with one match it follows it.
                fantasies.add(fantasies.size() > 1 ? 1 : fantasies.size(), ad);
            }
            binding.recycler.setAdapter(new FantasyMatchAdapter(getAppActivity(), fantasies));
        } else {
            binding.linear.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            appState.applyScaledTextStyle(binding.text, 25);
            hideLayout(binding.adBinding.frame);
        }
    }
}
