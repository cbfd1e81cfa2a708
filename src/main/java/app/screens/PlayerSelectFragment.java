/*
 * Builds the squad picking screen for the two teams chosen in appState through firstTeamIndex and
 * secondTeamIndex. It copies each team's squad into its own list, wraps each list in a
 * SquadSelectAdapter and shows the two lists side by side. refreshCounts mirrors the adapters'
 * current selections into appState.pickedPlayers and rewrites the header labels with per-team and
 * total counts, while tapping the title runs ActionClickListener's pick check against the same
 * adapters. The binding is created in onCreateView and must exist before onActivityCreated or
 * refreshCounts touch it.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base.AdFragment;
import app.binding.AbstractMatchFilterBinding;
import app.adapter.SquadSelectAdapter;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import app.callback.BioHost;
import app.callback.CallbackTarget;
import app.callback.PlayersCallback;
import app.messaging.ListHost;
import cricket.model.SquadPlayer;

public class PlayerSelectFragment extends AdFragment {

    public AbstractMatchFilterBinding binding;
    /**
     * Created in onActivityCreated; refreshCounts and the title click both read them, so neither
     * may run before that.
     */
    public SquadSelectAdapter firstAdapter, secondAdapter;

    public ArrayList<SquadPlayer> firstSquad = new ArrayList<>(), secondSquad = new ArrayList<>();
    /**
     * Written by ActionClickListener during its role check, so they reflect only the most recent
     * check.
     */
    public boolean hasWicketKeeper = false, hasBatsmen = false, hasAllRounder = false, hasBowler = false;
    public ArrayList<String> tabNames = new ArrayList<>();

    /**
     * Index of the spinner entry in use; refreshCounts(true) returns it to 0.
     */
    public int selectedTabIndex = 0;

    /**
     * With force true it also returns the spinner to "My selection"; with 5 picked from the first
     * squad and 6 from the second, the labels read "<first team> (5)" and "<second team> (6)" and
     * the title ends in "(11)".
     */
    public final void refreshCounts(boolean force) {
        if (force) {
            selectedTabIndex = 0;
            binding.spinner.setSelectedIndex(0);
        }

        // Clearing before addAll keeps the shared list equal to the adapters' selections instead
        // of accumulating across calls.
        appState.pickedPlayers.clear();
        appState.pickedPlayers.addAll(firstAdapter.getSelectedPlayers());
        appState.pickedPlayers.addAll(secondAdapter.getSelectedPlayers());

        binding.applyText.setText("" + appState.makerTeams.get(appState.firstTeamIndex).teamName + " (" + firstAdapter.getSelectedPlayers().size() + ")");
        binding.filterText.setText("" + appState.makerTeams.get(appState.secondTeamIndex).teamName + " (" + secondAdapter.getSelectedPlayers().size() + ")");
        binding.titleText.setText(getAppActivity().getString(R.string.create_team) + " (" + appState.pickedPlayers.size() + ")");
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        countAndShowAd();
        showBannerAd(binding.frameLayout);

        binding.toolbar.setTitle("" + appState.makerTeams.get(appState.firstTeamIndex).teamName + " vs " + appState.makerTeams.get(appState.secondTeamIndex).teamName);
        binding.toolbar.setToolBarListener(new BioHost(this, 2));

        binding.applyText.setText("" + appState.makerTeams.get(appState.firstTeamIndex).teamName);
        binding.filterText.setText("" + appState.makerTeams.get(appState.secondTeamIndex).teamName);
        binding.titleText.setText(getAppActivity().getString(R.string.create_team));

        // --- Dynamic Text Scaling ---
        appState.applyScaledTextStyle(binding.applyText, 25);
        appState.applyScaledTextStyle(binding.filterText, 25);

        appState.applyScaledTextStyle(binding.footerText, 25);
        appState.applyScaledTextStyle(binding.emptyText, 25);
        appState.applyScaledTextStyle(binding.titleText, 25);
        appState.applyScaledTextStyle(binding.clearText, 25);

        appState.applyScaledTextStyle(binding.resetText, 20);

        // --- Layout Params Sizing ---
        int iconSize = appState.referenceHeight * 15 / 1280;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        binding.backIcon.setLayoutParams(iconParams);

        int spinnerHeight = appState.referenceHeight * 70 / 1280;
        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spinnerHeight);
        spinnerParams.leftMargin = spinnerParams.rightMargin = appState.referenceWidth * 50 / 720;
        spinnerParams.topMargin = spinnerParams.bottomMargin = appState.referenceHeight * 10 / 1280;
        binding.spinner.setLayoutParams(spinnerParams);

        // --- Data Loading Logic ---
        firstSquad.clear();
        secondSquad.clear();

        // Copying element by element gives the adapters lists separate from the team objects,
        // though the SquadPlayer objects themselves are shared.
        for (int i = 0; i < appState.makerTeams.get(appState.firstTeamIndex).squad.size(); i++) {
            firstSquad.add(appState.makerTeams.get(appState.firstTeamIndex).squad.get(i));
        }
        for (int i = 0; i < appState.makerTeams.get(appState.secondTeamIndex).squad.size(); i++) {
            secondSquad.add(appState.makerTeams.get(appState.secondTeamIndex).squad.get(i));
        }

        // --- Adapter Initialization ---
        firstAdapter = new SquadSelectAdapter(getAppActivity(), firstSquad, new PlayersCallback(this, 6));
        secondAdapter = new SquadSelectAdapter(getAppActivity(), secondSquad, new CallbackTarget(this));

        binding.listView.setAdapter(firstAdapter);
        binding.secondListView.setAdapter(secondAdapter);

        // --- Button Listeners ---
        binding.titleText.setOnClickListener(new ActionClickListener(this, 2));

        // --- Tab Spinner Setup ---
        tabNames.add("My selection");
        tabNames.add("Last match played");
        tabNames.add("Select all");

        binding.spinner.setItems(tabNames);
        binding.spinner.setSelectedIndex(0);
        binding.spinner.setOnItemSelectedListener(new ListHost(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_maker_player, container, false);
        return binding.getRoot();
    }


}
