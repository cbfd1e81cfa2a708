/*
 * Loads squad lists for a series off the main thread and passes them to the listener as Squad
 * objects. The primary feed is fetched by series id alone and can return several squads, one per
 * array entry. Only when it yields none is the secondary feed asked with both series and team ids,
 * producing at most one squad. The squads list is written on the worker thread and read in
 * onPostExecute.
 */
package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;
import app.fragments.ItemsLoadedCallback;
import app.callback.ItemsCallback;

import icc.aava.model.Squad;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SquadTask extends BackgroundTask {
    public ArrayList<Squad> squads = new ArrayList<>();
    public ItemsCallback<Squad> listener;
    public int seriesId;
    public int teamId;

    /**
     * Both ids are stored before the task starts; teamId is used only by the fallback request.
     */
    public SquadTask(int seriesId, int teamId, ItemsLoadedCallback listener) {
        this.seriesId = seriesId;
        this.teamId = teamId;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (this.listener != null) {
            this.listener.onItemsLoaded(this.squads);
        }
    }

    @Override
    public final String doInBackground(String... urls) {
        try {
            // The text id in the squads URL template is replaced by the series id; teamId plays no
            // part here.
            String response = HttpHelper.get(null, ApiUrls.squadsUrl.replace("id", "" + this.seriesId));
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("ok")) {
                    JSONArray squadArray = jsonObject.optJSONObject("response").optJSONArray("squads");
                    if (squadArray.length() > 0) {
                        for (int i = 0; i < squadArray.length(); i++) {
                            JSONObject squadObj = squadArray.optJSONObject(i);
                            Squad squad = new Squad();
                            // Keeps the feed's team_id and title as given, one Squad per array
                            // entry.
                            squad.teamId = squadObj.optString("team_id");
                            squad.title = squadObj.optString("title");
                            
                            squad.parsePlayersByRole(squadObj.optJSONArray("players"));
                            
                            this.squads.add(squad);
                        }
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }

        // Fall back to the secondary feed when the primary one returned nothing
        if (this.squads.size() <= 0) {
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("series_id", "" + this.seriesId);
                params.put("team_id", "" + this.teamId);
                String response = HttpHelper.get(params, ApiUrls.squadAltUrl);
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("status")) {
                        JSONArray playerArray = jsonObject.optJSONObject("data").optJSONArray("playerList");
                        // An empty player list adds no squad, so the listener can receive an empty
                        // list.
                        if (playerArray.length() > 0) {
                            Squad squad = new Squad();
                            // Matches the primary feed, where teamId also holds the team id as
                            // text.
                            squad.teamId = "" + this.teamId;
                            // This feed gives no squad title, so it is left as empty text.
                            squad.title = "";
                            
                            squad.parsePlayersByRoleAlt(playerArray);
                            
                            this.squads.add(squad);
                        }
                    }
                }
            } catch (Exception e2) { e2.printStackTrace(); }
        }
        return null;
    }
}
