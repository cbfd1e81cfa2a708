/*
 * Sport picker screen. onActivityCreated sets the toolbar and an optional banner, shows the
 * loader, and then either calls populateSports at once or starts SportsLoader with a
 * NavigationListener when appState.categories is empty. populateSports hides the loader and fills
 * the recycler. It may jump straight to the ranking screen based on appState.selectedVenue, or it
 * shows the empty-state text and hides the ad frame. Both methods share the appState categories
 * and venue fields with other screens.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import java.util.ArrayList;
import java.util.Random;

import ads.BannerManager;
import app.adapter.CategoryAdapter;
import app.base.AdFragment;
import app.binding.ToolbarRecyclerBaseBinding;
import app.commentary.SportsLoader;
import app.callback.NavigationListener;
import cricket.model.CategoryModel;

/**
 * Lists the sports from appState.categories, loading them first if the list is empty.
 */
public class SportsFragment extends AdFragment {

    public ToolbarRecyclerBaseBinding binding;
    public ArrayList<CategoryModel> sports = new ArrayList<>();

    public final void populateSports() {
        // The method returns before touching the binding when the activity is gone or finishing.
        if (getAppActivity() == null) return;
        if (getAppActivity().isFinishing()) return;
        binding.loader.getRoot().setVisibility(View.GONE);
        if (appState.categories.size() > 0) {
            // sports becomes the same list object as appState.categories, not a copy.
            sports = appState.categories;
            CategoryAdapter adapter = new CategoryAdapter(getAppActivity(), sports);
            binding.recycler.setAdapter(adapter);
            try {
                // A selected venue starting with "F" or "K" skips the list and opens the ranking
                // screen directly, with categoryIndex 0 or 1. Any other non-empty venue stays on the
                // list.
                if (!appState.selectedVenue.equals("")) {
                    if (appState.selectedVenue.startsWith("F")) {
                        appState.categoryIndex = 0;
                        openMainActivity(appState.requestCodeFantasyMatches);
                    } else if (appState.selectedVenue.startsWith("K")) {
                        appState.categoryIndex = 1;
                        openMainActivity(appState.requestCodeFantasyMatches);
                    }
                }
            } catch (Exception e) {
                // A null venue makes equals throw; the venue is reset to "" here, so the next call
                // does not throw again.
                appState.selectedVenue = "";
                e.printStackTrace();
            }
        } else {
            // Empty state: the message layout replaces the recycler, its text is scaled at size
            // 25, and the ad frame is hidden.
            binding.linear.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            appState.applyScaledTextStyle(binding.text, 25);
            hideLayout(binding.adBinding.frame);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.toolbar.setTitle("Select Sport");
        binding.toolbar.setToolBarListener(new ClickHandler(this, 2));
        if (appState.showBanner) {
            FrameLayout bannerContainer = binding.frame;
            BannerManager bannerManager;
            if (BannerManager.instance == null) {
                // The banner manager is created lazily on first use and then shared through the
                // static field.
                BannerManager.instance = new BannerManager();
            }
            bannerManager = BannerManager.instance;
            final AppCompatActivity activity = getAppActivity();
            if (!bannerManager.config.isAdsEnabled) {
                bannerManager.showAdBanner(activity, bannerContainer, false);
            } else if (new Random().nextInt(10) < bannerManager.config.adFrequency) {
                bannerManager.showFacebookBanner(activity, bannerContainer, true);
            } else {
                bannerManager.showAdBanner(activity, bannerContainer, true);
            }
        }
        try {
            // The interstitial counter runs only when no venue is preselected. A null venue
            // throws, is caught, and is reset to "".
            if (appState.selectedVenue.equals("")) {
                countAndShowAd();
            }
        } catch (Exception e) {
            appState.selectedVenue = "";
            e.printStackTrace();
        }
        // The loader is shown before either branch; populateSports hides it again.
        binding.loader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.loader);
        if (appState.categories.size() > 0) {
            populateSports();
        } else {
            new SportsLoader(new NavigationListener(this, 4));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.activity_list,
                container, false);
        return binding.getRoot();
    }
}
