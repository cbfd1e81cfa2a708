/*
 * Lists the teams of one kind, selected by the TYPE argument, from the bundled "team" JSON asset,
 * with no network load. loadTeamsByType fills the shared appState.teams cache on its first call
 * and then filters that cache by rank. In this file rank stores the kind: 0 for an item's
 * m-prefixed team and 1 for its f-prefixed team. onActivityCreated shows the filtered list with a
 * TeamAdapter, or the "No team found.." message.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.TeamAdapter;
import app.base.AdFragment;
import app.binding.FragSeriesListBinding;

import com.lorvatro.my.team.R;

import icc.aava.model.Team;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeamListFragment extends AdFragment {
    public FragSeriesListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_series_list, container, false);
        return binding.getRoot();
    }

    public final ArrayList<Team> loadTeamsByType(int type) {
        final ArrayList<Team> teams = new ArrayList<>();
        // The team list is read once from the bundled "team" asset
        if (appState.teams.size() <= 0) {
            appState.teams.clear();
            try {
                String json;
                try {
                    InputStream is = getActivity().getAssets().open("team");
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();
                    json = "";
                }

                final JSONObject object = new JSONObject(json);
                // optJSONArray gives null when "items" is absent, so array.length() then throws
                // into the outer catch.
                final JSONArray array = object.optJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject localObject = array.optJSONObject(i);
                    // optInt gives 0 for a missing key, so 0 means the item has no such team; an
                    // item with mtid 5 and ftid 9 adds team 5 with rank 0 and team 9 with rank 1.
                    if (localObject.optInt("mtid") != 0) {
                        final Team team = new Team();
                        team.id = localObject.optInt("mtid");
                        team.name = localObject.optString("mtitle");
                        team.shortName = localObject.optString("mabbr");
                        // The JSON thumb_url value goes into Team.country and the country value
                        // into Team.coach, so readers of those fields get these values.
                        team.country = localObject.optString("thumb_url");
                        team.coach = localObject.optString("country");
                        team.rank = 0;
                        appState.teams.add(team);
                    }

                    if (localObject.optInt("ftid") != 0) {
                        final Team team = new Team();
                        team.id = localObject.optInt("ftid");
                        team.name = localObject.optString("ftitle");
                        team.shortName = localObject.optString("fabbr");
                        team.country = localObject.optString("thumb_url");
                        team.coach = localObject.optString("country");
                        team.rank = 1;
                        appState.teams.add(team);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (appState.teams.size() > 0) {
            for (int i = 0; i < appState.teams.size(); i++) {
                // rank is compared with TYPE, which defaults to 0 when the argument is absent.
                if (appState.teams.get(i).rank == type)
                    teams.add(appState.teams.get(i));
            }
        }
        return teams;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            binding.progressLayout.getRoot().setVisibility(View.GONE);
            ArrayList<Team> items = loadTeamsByType(requireArguments().getInt("TYPE", 0));
            if (items.size() > 0) {
                // Unlike the Teams tab in SeriesSquadFragment, this adapter gets true and no click
                // listener.
                binding.recyclerView.setAdapter(new TeamAdapter(getAppActivity(), items, true, null));
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                appState.applyScaledTextStyle(binding.emptyText, 25);
                binding.emptyText.setText("No team found..");
                hideLayout(binding.emptyInclude.frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
