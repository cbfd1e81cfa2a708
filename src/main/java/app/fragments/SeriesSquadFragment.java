/*
 * Backs the tabs of one series and picks the tab's work by comparing the STATUS argument with
 * appState.matchTabTitles entries 0 to 3. Those four tabs load matches, teams, stats or standings,
 * and each loader gets the series id and a callback object. The show methods render through the
 * static showList, which TeamFixturesFragment also calls. showTeams keeps the shown teams so
 * openTeam can map a tapped position to a team and start SquadTask behind a LoaderDialog.
 * openTeamDetail matches a team against squads and opens the player list with a Squad in the
 * bundle.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TeamAdapter;
import app.adapter.PointsAdapter;
import app.adapter.StatAdapter;
import app.base.AdFragment;
import app.callback.CategoryListener;
import app.commentary.SquadTask;
import cricket.model.PointsItem;
import icc.aava.model.Stat;
import app.binding.FragSeriesListBinding;
import app.callback.TeamsCallback;
import app.commentary.SeriesMatchesTask;
import app.commentary.StandingsTask;
import app.commentary.TeamsLoader;
import app.commentary.StatTask;
import app.screens.ClickHandler;
import app.messaging.ListHost;
import app.callback.NavigationListener;

import com.lorvatro.my.team.R;

import icc.aava.model.Squad;
import icc.aava.model.Team;

import java.util.ArrayList;

public class SeriesSquadFragment extends AdFragment {
    public FragSeriesListBinding binding;
    public LoaderDialog loaderDialog;
    /**
     * Index of the first entry in matchTabTitles, the tab that loads the series' matches.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the ID argument, and 0 when ID is absent; every loader and StatAdapter receive it.
     */
    public int seriesId;
    /**
     * Searched by openTeamDetail, where each squad's teamId is a String compared with the team's
     * id.
     */
    public ArrayList<Squad> squads = new ArrayList<>();
    /**
     * The list last shown in the Teams tab; openTeam indexes into it, so a position must be within
     * its bounds.
     */
    public ArrayList<Team> teams = new ArrayList<>();


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_series_list, container, false);
        return binding.getRoot();
    }

    /**
     * Opens the player list for the first squad whose teamId equals the team id written in
     * decimal, so id 7 matches "7"; the break keeps it to a single screen.
     */
    public final void openTeamDetail(Team team) {
        boolean dataFound = false;
        for (int j = 0; j < squads.size(); j++) {
            if (squads.get(j).teamId.equals(String.valueOf(team.id))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA", squads.get(j));
                bundle.putString("TITLE", team.name);
                openMainActivityWithBundle(appState.requestCodePlayerList, bundle);
                dataFound = true;
                break;
            }
        }

        // With no squad for the team, the squad screen still opens, with an empty Squad whose
        // title carries the team name.
        if (!dataFound) {
            Squad emptySquad = new Squad();
            emptySquad.title = team.name;
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", emptySquad);
            bundle.putString("TITLE", team.name);
            openMainActivityWithBundle(appState.requestCodePlayerList, bundle);
        }
    }

    /**
     * Hides the loader of a list page and shows adapter, or message when the list is empty (shared
     * by the list pages built on frag_series_list).
     */
    public static void showList(AdFragment fragment, FragSeriesListBinding binding, RecyclerView.Adapter adapter, int size, String message) {
        // Returns early when the fragment is detached or its activity is finishing, and leaves the
        // loader as it is.
        if (fragment.getAppActivity() == null || fragment.getAppActivity().isFinishing()) {
            return;
        }
        binding.progressLayout.getRoot().setVisibility(View.GONE);
        // The caller passes size separately, so the caller decides what counts as empty; an
        // adapter is only attached for a positive size.
        if (size > 0) {
            binding.recyclerView.setAdapter(adapter);
            return;
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        fragment.appState.applyScaledTextStyle(binding.emptyText, 25);
        binding.emptyText.setText(message);
        hideLayout(binding.emptyInclude.frame);
    }

    /**
     * Teams tab: a tapped team loads its squads (openTeam).
     */
    public final void showTeams(ArrayList<Team> list) {
        teams = list;
        // teams is replaced before the adapter is built, so the positions the adapter reports
        // index the same list openTeam reads.
        showList(this, binding, new TeamAdapter(getAppActivity(), list, false, new CategoryListener(this, 8)), list.size(), "No team found..");
    }

    /**
     * Loads the squads of the team at position behind the loader dialog; ItemsLoadedCallback then
     * opens the squad list.
     */
    public final void openTeam(int position) {
        // The dialog is kept in a field rather than a local variable, so it stays reachable after
        // this method returns while SquadTask runs.
        loaderDialog = new LoaderDialog(getAppActivity());
        loaderDialog.show();
        new SquadTask(seriesId, teams.get(position).id, new ItemsLoadedCallback(this, position));
    }

    /**
     * Stats tab: the series id travels with a stat row to its leaderboard.
     */
    public final void showStats(ArrayList<Stat> list) {
        showList(this, binding, new StatAdapter(getAppActivity(), list, seriesId), list.size(), "No stats found..");
    }

    public final void showPoints(ArrayList<PointsItem> list) {
        showList(this, binding, new PointsAdapter(getAppActivity(), list), list.size(), "No points table found..");
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            seriesId = requireArguments().getInt("ID");
            String status = requireArguments().getString("STATUS");
            // A null STATUS makes equals throw, and the catch below absorbs it; a STATUS matching
            // none of the four titles starts no loader, and the page stays as inflated.
            if (status.equals(appState.matchTabTitles[DEFAULT_INDEX])) {
                binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
                bindLoader(binding.progressLayout);
                new SeriesMatchesTask(seriesId, new ListHost(this, 6));
            } else if (status.equals(appState.matchTabTitles[1])) {
                binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
                bindLoader(binding.progressLayout);
                new TeamsLoader(seriesId, new TeamsCallback(this, 8));
            } else if (status.equals(appState.matchTabTitles[2])) {
                binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
                bindLoader(binding.progressLayout);
                new StatTask(seriesId, new ClickHandler(this, 7));
            } else if (status.equals(appState.matchTabTitles[3])) {
                binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
                bindLoader(binding.progressLayout);
                new StandingsTask(seriesId, new NavigationListener(this, 7));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
