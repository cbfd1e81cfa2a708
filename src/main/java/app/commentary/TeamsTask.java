/*
 * Loads the squads of one match in the background and hands the resulting TeamLineup list to an
 * ItemsCallback on the main thread. It first reads the squads source keyed by matchId. Only when
 * that yields no team with players does it query a second source keyed by appState.selectedMatch.
 * The teams field carries the result from the background step to onPostExecute.
 */
package app.commentary;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.BackgroundTask;
import app.callback.ItemsCallback;
import cricket.model.TeamLineup;
import app.callback.CategoryListener;

public final class TeamsTask extends BackgroundTask {
    public ItemsCallback<TeamLineup> callback;
    public int matchId;
    public ArrayList<TeamLineup> teams = new ArrayList();

    public TeamsTask(int matchId, CategoryListener callback) {
        this.matchId = matchId;
        this.callback = callback;
        // Starts at once, after both fields are set.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... objArr) {
        JSONObject json;
        int i;
        try {
            String response = HttpHelper.get(null, ApiUrls.squadsUrl.replace("id", "" + this.matchId));
            if (response != null) {
                json = new JSONObject(response);
                if (json.getString("status").equals("ok")) {
                    JSONObject data = json.optJSONObject("response");
                    JSONArray teamsArray = data.optJSONArray("teams");
                    JSONObject teamA = data.optJSONObject("teama");
                    JSONObject teamB = data.optJSONObject("teamb");
                    // Each team's tid decides which squad it reads: a team matching teama's
                    // team_id takes teama's squads, and every other team takes teamb's.
                    i = 0;
                    while (i < teamsArray.length()) {
                        TeamLineup team = new TeamLineup();
                        team.teamId = teamsArray.optJSONObject(i).optString("tid");
                        team.teamName = teamsArray.optJSONObject(i).optString("abbr");
                        // Every lineup gets the same full players array from the reply.
                        team.playerData = data.optJSONArray("players");
                        if (team.teamId.equals(teamA.optString("team_id"))) {
                            team.parseLineup(teamA.optJSONArray("squads"));
                        } else {
                            team.parseLineup(teamB.optJSONArray("squads"));
                        }
                        // Teams with an empty lineup are dropped, so an empty list after the loop
                        // means no usable squad came back.
                        if (team.players.size() > 0) {
                            this.teams.add(team);
                        }
                        i++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fall back to the series source when no squads were found.
        if (this.teams.size() <= 0) {
            // The fallback keys on appState.selectedMatch (its competition id and match number),
            // not on this.matchId, so it relies on that match being the one requested.
            try {
                HashMap params = new HashMap();
                params.put("series_id", "" + this.appState.selectedMatch.competition.id);
                params.put("match_id", "" + this.appState.selectedMatch.number);
                String legacyResponse = HttpHelper.get(params, ApiUrls.matchSquadsUrl);
                if (legacyResponse != null) {
                    json = new JSONObject(legacyResponse);
                    if (json.getBoolean("status")) {
                        JSONObject legacyData = json.optJSONObject("data");
                        JSONArray team1Players = legacyData.optJSONArray("team1");
                        JSONArray team2Players = legacyData.optJSONArray("team2");
                        TeamLineup firstTeam = new TeamLineup();
                        firstTeam.teamName = legacyData.optString("team1_short_name");
                        firstTeam.parseSquad(team1Players);
                        // Both teams are added here even if their squads parse empty.
                        this.teams.add(firstTeam);
                        TeamLineup secondTeam = new TeamLineup();
                        secondTeam.teamName = legacyData.optString("team2_short_name");
                        secondTeam.parseSquad(team2Players);
                        this.teams.add(secondTeam);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(String obj) {
        super.onPostExecute(obj);
        ItemsCallback itemsCallback = this.callback;
        if (itemsCallback != null) {
            // Receives the list on the main thread; it is empty when both sources failed.
            itemsCallback.onItemsLoaded(this.teams);
        }
    }
}
