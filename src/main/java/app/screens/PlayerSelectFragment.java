package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base.AdFragment;
import app.binding.AbstractMatchFilterBinding;
import app.adapter.SquadSelectAdapter;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import g4.PlayersCallback;
import h4.ListHost;
import c8.CallbackTarget;
import g8.BioHost;
import ta.Player2;

/**
 * Lets the user pick players from both sides' squads before a team is generated from the combined
 * pick.
 */
public class PlayerSelectFragment extends AdFragment {

    public static final int DEFAULT_INDEX = 0;

    public AbstractMatchFilterBinding binding;
    public SquadSelectAdapter firstAdapter, secondAdapter;

    public ArrayList<Player2> selectedFirst = new ArrayList<>(), selectedSecond = new ArrayList<>();
    public boolean hasWicketKeeper = false, hasBatsmen = false, hasAllRounder = false, hasBowler = false;
    public ArrayList<String> tabNames = new ArrayList<>();

    public int selectedTabIndex = 0;

    /**
     * Rebuilds the shared selection from both adapters and refreshes the per-side and total
     * counts; force also puts the spinner back on its first entry.
     */
    public final void refreshCounts(boolean force) {
        if (force) {
            selectedTabIndex = 0;
            binding.tabSpinner.setSelectedIndex(0);
        }

        // Clearing before adding keeps the shared list equal to the current picks rather than
        // growing on each call.
        appState.bannerItems.clear();
        appState.bannerItems.addAll(firstAdapter.getSelectedPlayers());
        appState.bannerItems.addAll(secondAdapter.getSelectedPlayers());

        binding.firstTitle.setText("" + appState.notifications.get(appState.notificationCount).name + " (" + firstAdapter.getSelectedPlayers().size() + ")");
        binding.secondTitle.setText("" + appState.notifications.get(appState.currentPage).name + " (" + secondAdapter.getSelectedPlayers().size() + ")");
        binding.createButton.setText(getAppActivity().getString(R.string.create_team) + " (" + appState.bannerItems.size() + ")");
    }

    @Override
    public final void s() {
        U = true;

        countAndShowAd();
        showBannerAd(binding.bannerFrame);

        binding.toolbar.setTitle("" + appState.notifications.get(appState.notificationCount).name + " vs " + appState.notifications.get(appState.currentPage).name);
        binding.toolbar.setToolBarListener(new BioHost(this, 2));

        binding.firstTitle.setText("" + appState.notifications.get(appState.notificationCount).name);
        binding.secondTitle.setText("" + appState.notifications.get(appState.currentPage).name);
        binding.createButton.setText(getAppActivity().getString(R.string.create_team));

        // --- Dynamic Text Scaling ---
        appState.applyScaledTextStyle(binding.firstTitle, 25);
        appState.applyScaledTextStyle(binding.secondTitle, 25);

        appState.applyScaledTextStyle(binding.firstHeader, 25);
        appState.applyScaledTextStyle(binding.secondHeader, 25);
        appState.applyScaledTextStyle(binding.createButton, 25);
        appState.applyScaledTextStyle(binding.selectedCountText, 25);

        appState.applyScaledTextStyle(binding.hintText, 20);

        // --- Layout Params Sizing ---
        int iconSize = appState.referenceHeight * 15 / 1280;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        binding.iconView.setLayoutParams(iconParams);

        int spinnerHeight = appState.referenceHeight * 70 / 1280;
        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(-1, spinnerHeight);
        spinnerParams.leftMargin = spinnerParams.rightMargin = appState.referenceWidth * 50 / 720;
        spinnerParams.topMargin = spinnerParams.bottomMargin = appState.referenceHeight * 10 / 1280;
        binding.tabSpinner.setLayoutParams(spinnerParams);

        // --- Data Loading Logic ---
        selectedFirst.clear();
        selectedSecond.clear();

        for (int i = 0; i < appState.notifications.get(appState.notificationCount).players.size(); i++) {
            selectedFirst.add(appState.notifications.get(appState.notificationCount).players.get(i));
        }
        for (int i = 0; i < appState.notifications.get(appState.currentPage).players.size(); i++) {
            selectedSecond.add(appState.notifications.get(appState.currentPage).players.get(i));
        }

        // --- Adapter Initialization ---
        firstAdapter = new SquadSelectAdapter(getAppActivity(), selectedFirst, new PlayersCallback(this, 6));
        // The two adapters use different callback types, so a change to one side's selection is
        // handled separately from the other's.
        secondAdapter = new SquadSelectAdapter(getAppActivity(), selectedSecond, new CallbackTarget(this));

        binding.firstList.setAdapter(firstAdapter);
        binding.secondList.setAdapter(secondAdapter);

        // --- Button Listeners ---
        binding.createButton.setOnClickListener(new ActionClickListener(this, 2));

        // --- Tab Spinner Setup ---
        tabNames.add("My selection");
        tabNames.add("Last match played");
        tabNames.add("Select all");

        binding.tabSpinner.setItems(tabNames);
        binding.tabSpinner.setSelectedIndex(0);
        binding.tabSpinner.setOnItemSelectedListener(new ListHost(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractMatchFilterBinding) androidx.databinding.d_2.c(inflater, R.layout.activity_maker_player, container);
        return binding.A;
    }


}
