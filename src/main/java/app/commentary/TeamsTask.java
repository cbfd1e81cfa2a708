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

/**
 * Loads the two squads of one match. It tries the match squads source first and falls back to the
 * series squads source when that gives no team with players.
 */
public final class TeamsTask extends BackgroundTask {
    public ItemsCallback<TeamLineup> callback;
    public int matchId;
    public ArrayList<TeamLineup> teams = new ArrayList();

    public TeamsTask(int i, CategoryListener valueListener) {
        this.matchId = i;
        this.callback = valueListener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... objArr) {
        JSONObject jSONObject;
        int i;
        try {
            // Replaces every "id" in the URL template with the match id, including any "id" inside
            // other words.
            String str = HttpHelper.get(null, ApiUrls.squadsUrl.replace("id", "" + this.matchId));
            if (str != null) {
                jSONObject = new JSONObject(str);
                if (jSONObject.getString("status").equals("ok")) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("response");
                    JSONArray optJSONArray = optJSONObject.optJSONArray("teams");
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject("teama");
                    JSONObject optJSONObject3 = optJSONObject.optJSONObject("teamb");
                    i = 0;
                    while (i < optJSONArray.length()) {
                        TeamLineup team = new TeamLineup();
                        team.teamId = optJSONArray.optJSONObject(i).optString("tid");
                        team.teamName = optJSONArray.optJSONObject(i).optString("abbr");
                        team.playerData = optJSONObject.optJSONArray("players");
                        // Any team whose tid differs from teama's team_id gets teamb's squad, so a
                        // response with more than two teams reuses teamb's squad.
                        if (team.teamId.equals(optJSONObject2.optString("team_id"))) {
                            team.parseLineup(optJSONObject2.optJSONArray("squads"));
                        } else {
                            team.parseLineup(optJSONObject3.optJSONArray("squads"));
                        }
                        // Teams with an empty squad are dropped, which lets the fallback below
                        // run.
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
            try {
                HashMap hashMap = new HashMap();
                // Uses the globally selected match, not this.matchId; the two must refer to the
                // same match.
                hashMap.put("series_id", "" + this.appState.selectedTeam.competition.id);
                hashMap.put("match_id", "" + this.appState.selectedTeam.number);
                String str2 = HttpHelper.get(hashMap, ApiUrls.matchSquadsUrl);
                if (str2 != null) {
                    jSONObject = new JSONObject(str2);
                    if (jSONObject.getBoolean("status")) {
                        JSONObject optJSONObject4 = jSONObject.optJSONObject("data");
                        JSONArray optJSONArray2 = optJSONObject4.optJSONArray("team1");
                        JSONArray optJSONArray3 = optJSONObject4.optJSONArray("team2");
                        TeamLineup team2 = new TeamLineup();
                        team2.teamName = optJSONObject4.optString("team1_short_name");
                        team2.parseSquad(optJSONArray2);
                        this.teams.add(team2);
                        TeamLineup team22 = new TeamLineup();
                        team22.teamName = optJSONObject4.optString("team2_short_name");
                        team22.parseSquad(optJSONArray3);
                        this.teams.add(team22);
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
            itemsCallback.onItemsLoaded(this.teams);
        }
    }
}
