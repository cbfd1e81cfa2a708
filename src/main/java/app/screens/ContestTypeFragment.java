/*
 * Builds the contest-team choice screen for appState.fantasyTeam. onCreateView inflates the
 * binding, and onActivityCreated then fills it: the toolbar title is both team short names, the
 * category rows are shown through CategoryImageAdapter, and a ranking icon may appear. Taps on
 * rows and on the toolbar go to CategoryListener and TeamsCallback, which hold this fragment. The
 * lock dialog and the optional PromoTimer are created after the adapter, so they exist once any
 * row can be tapped.
 */
package app.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.R;

import icc.aava.model.Category;
import icc.aava.model.Fantasy;

import java.util.ArrayList;

import ads.PromoTimer;
import app.adapter.CategoryImageAdapter;
import app.base.AdFragment;
import app.binding.ToolbarRecyclerBaseBinding;
import app.callback.AppStateHolder;
import app.callback.CategoryListener;
import app.callback.TeamsCallback;

public class ContestTypeFragment extends AdFragment {

    public ToolbarRecyclerBaseBinding binding;
    public CategoryImageAdapter adapter;
    public ArrayList<Category> categories = new ArrayList<>();
    /**
     * Becomes true only when matchId contains "premium" and BaseApp.isFanEnabled(fantasyId)
     * returns true; it decides whether a PromoTimer is created.
     */
    public boolean isPremiumUnlocked = false;
    public PromoTimer promoTimer;
    public int fantasyId;
    public String matchId;
    /** Shown when the locked VIP row is tapped (ClickHandler kind 2). */
    public Dialog lockDialog;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fantasyTeam is read here without a null check, so it must be set before this fragment's
        // activity is created.
        Fantasy fantasy = appState.fantasyTeam;
        matchId = fantasy.matchId;
        fantasyId = fantasy.id;

        // With short names "MI" and "CSK" the title is "MI vs CSK".
        String title = "" + appState.fantasyTeam.team1ShortName + " vs " + appState.fantasyTeam.team2ShortName;
        binding.toolbar.setTitle(title);
        binding.toolbar.setToolBarListener(new TeamsCallback(this, 4));
        countAndShowAd();

        // Adding happens at the end of a one-time setup. Calling onActivityCreated again would add
        // the items twice because the list is not cleared.
        categories.add(new Category(fantasyId, matchId, "VIP Team", R.drawable.pre_unlock, "premium"));
        if (appState.showBanner) {
            // With banners on, a Category(0) entry sits at index 1, so the Big, H2H and Small rows
            // move from 1–3 to 2–4.
            categories.add(new Category(0));
        }
        categories.add(new Category(fantasyId, matchId, "Big Contest Team", R.drawable.ml, "mega"));
        categories.add(new Category(fantasyId, matchId, "H2H Contest Team", R.drawable.h2h, "h2h"));
        categories.add(new Category(fantasyId, matchId, "Small Contest Team", R.drawable.sl, "small"));

        if (matchId.contains("premium")) {
            if (BaseApp.isFanEnabled(fantasyId)) {
                isPremiumUnlocked = true;
            }
        }
        try {
            if (appState.fantasyTeam != null) {
                // The random-team row is added only when the series name contains "Indian Premier
                // League"; a null name throws, is caught, and leaves that row out.
                if (appState.fantasyTeam.name.contains("Indian Premier League")) {
                    categories.add(new Category(fantasyId, matchId, "Create Random Team", R.drawable.random, "random"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter holds the same list object, so rows added to categories after this line
        // would not be drawn until the adapter is notified.
        adapter = new CategoryImageAdapter(getAppActivity(), categories, new CategoryListener(this, 3));
        binding.recycler.setAdapter(adapter);
        lockDialog = new AlertDialog.Builder(getAppActivity()).setTitle("VIP Team")
                .setMessage("This team is locked.").setPositiveButton("OK", null).create();

        if (isPremiumUnlocked) {
            promoTimer = new PromoTimer(getActivity(), new CategoryListener(this, 3));
        }

        try {
            if (appState.fantasyTeam != null) {
                if (appState.fantasyTeam.rank != 0) {
                    binding.image.setVisibility(View.VISIBLE);
                    // The icon is 70 px on a 1280 px-high reference: on a 1920 px-high screen it
                    // is 1920 * 70 / 1280 = 105 px square.
                    int size = appState.referenceHeight * 70 / 1280;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    if (AppStateHolder.getInstance().isReady) {
                        // At 720 x 1280 this margin is 10 + 80 + 15 = 105 px, and the other branch
                        // gives 10 px. Integer division truncates each term separately.
                        params.rightMargin = (10 * appState.referenceWidth / 720) + (80 * appState.referenceHeight / 1280) + (15 * appState.referenceWidth / 720);
                    } else {
                        params.rightMargin = (10 * appState.referenceWidth / 720);
                    }
                    binding.image.setLayoutParams(params);
                    // Type 0 makes the icon open the match analysis screen.
                    binding.image.setOnClickListener(new ButtonClickListener(this, 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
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
