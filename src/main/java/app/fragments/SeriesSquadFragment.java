package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.d_2;

import app.base.AdFragment;
import app.binding.FragSeriesListBinding;
import app.callbacks.TeamsCallback;
import app.commentary.MatchListTask2;
import app.commentary.StandingsTask;
import app.commentary.TeamsLoader;
import app.commentary.StatTask;
import app.handlers.ClickHandler;
import app.listeners.ListHost;
import app.navigation.NavigationListener;

import com.lorvatro.my.team.R;

import icc.aava.model.Squad;
import icc.aava.model.Team;

import java.util.ArrayList;

/**
 * Shows one series tab chosen by the "STATUS" argument and opens a team's squad screen; squads and
 * teams start empty and are filled from outside this class.
 */
public class SeriesSquadFragment extends AdFragment {
    public FragSeriesListBinding binding;
    public LoaderDialog viewModel;
    public static final int DEFAULT_INDEX = 0;
    public int teamId;
    public ArrayList<Squad> squads = new ArrayList<>();
    public ArrayList<Team> teams = new ArrayList<>();


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragSeriesListBinding) d_2.c(inflater, R.layout.frag_series_list, container);
        return binding.A;
    }

    public final void openTeamDetail(Team team) {
        boolean dataFound = false;
        for (int j = 0; j < squads.size(); j++) {
            // A squad is matched when its teamName holds the team id as text, so team 12 matches
            // teamName "12"; only the first match is used.
            if (squads.get(j).teamName.equals(String.valueOf(team.id))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA", squads.get(j));
                bundle.putString("TITLE", team.name);
                openMainActivityWithBundle(appState.squadScreen, bundle);
                dataFound = true;
                break;
            }
        }

        // With no squad for the team, the squad screen still opens, with an empty Squad whose
        // captainName carries the team name.
        if (!dataFound) {
            Squad team1 = new Squad();
            team1.captainName = team.name;
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", team1);
            bundle.putString("TITLE", team.name);
            openMainActivityWithBundle(appState.squadScreen, bundle);
        }
    }

    @Override
    public final void s() {
        U = true;
        try {
            // Reading the arguments and comparing status throws if either is missing; the catch
            // below swallows it and the tab stays without a progress view.
            teamId = x.getInt("ID");
            String status = x.getString("STATUS");
            // Status is compared with the first four seriesStatuses entries in turn; any other
            // value starts no load and shows nothing.
            if (status.equals(appState.seriesStatuses[DEFAULT_INDEX])) {
                binding.progressLayout.A.setVisibility(View.VISIBLE);
                bindThumbnail(binding.progressLayout);
                // The task is built only to start loading; the object is not kept, and results
                // come back through the callback holding this fragment.
                MatchListTask2 loader = new MatchListTask2(teamId, new ListHost(this, 6));
            } else if (status.equals(appState.seriesStatuses[1])) {
                binding.progressLayout.A.setVisibility(View.VISIBLE);
                bindThumbnail(binding.progressLayout);
                TeamsLoader loader = new TeamsLoader(teamId, new TeamsCallback(this, 8));
            } else if (status.equals(appState.seriesStatuses[2])) {
                binding.progressLayout.A.setVisibility(View.VISIBLE);
                bindThumbnail(binding.progressLayout);
                StatTask loader = new StatTask(teamId, new ClickHandler(this, 7));
            } else if (status.equals(appState.seriesStatuses[3])) {
                binding.progressLayout.A.setVisibility(View.VISIBLE);
                bindThumbnail(binding.progressLayout);
                StandingsTask loader = new StandingsTask(teamId, new NavigationListener(this, 7));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
