/*
 * Fetches the match list for the selected category from the fantasy API on a background thread and
 * keeps only the matches whose start time is not yet past. Each kept match is copied into a
 * Fantasy object. The constructor starts the task. onPostExecute hands the collected list to the
 * callback, including when the fetch or parsing failed, in which case the list is empty or
 * partial.
 */
package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;

import app.callback.ItemsCallback;

import app.callback.BioHost;

import icc.aava.model.Fantasy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatchLoader extends BackgroundTask {
    public ArrayList<Fantasy> fantasies = new ArrayList<>();
    /**
     * Set in the constructor before the task starts, and read only in onPostExecute.
     */
    public ItemsCallback<Fantasy> callback;

    public MatchLoader(BioHost listener) {
        this.callback = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public String doInBackground(String... values) {
        try {
            String response;
            HashMap params = new HashMap();
            // Requires categories to be loaded and categoryIndex to be in range. Otherwise the
            // exception is caught and an empty list is delivered.
            params.put("f", appState.categories.get(appState.categoryIndex).position);
            response = HttpHelper.get(params, appState.fantasyApiUrl);

            JSONObject json = new JSONObject(response);
            // When "Result" is false or absent, nothing is added and an empty list is delivered.
            if (json.optBoolean("Result")) {
                JSONArray matches = json.optJSONArray("ResultData");

                for (int i = 0; i < matches.length(); i++) {
                    boolean started = false;
                    String matchDate = matches.optJSONObject(i).optString("match_date");
                    try {
                        // Parsed in the device's default time zone. An unparseable date leaves
                        // started false, so the match is kept.
                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(matchDate);
                        // For example, "2020-01-01 10:00:00" lies before the current time, so
                        // started becomes true and that match is skipped.
                        started = date.before(new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!started) {
                        Fantasy fantasy = new Fantasy();
                        // A non-numeric match_id throws NumberFormatException, which ends the
                        // whole loop; matches already added are still delivered.
                        fantasy.id = Integer.parseInt(matches.optJSONObject(i).optString("match_id"));
                        fantasy.name = matches.optJSONObject(i).optString("tournament_name");
                        // Only the first element of team1data and team2data is read. If either
                        // array is missing, the exception ends the loop.
                        fantasy.team1Name = matches.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_name");
                        fantasy.team1Logo = matches.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_logo");
                        fantasy.team1ShortName = matches.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_short_name");
                        fantasy.team2Name = matches.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_name");
                        fantasy.team2Logo = matches.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_logo");
                        fantasy.team2ShortName = matches.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_short_name");
                        fantasy.matchDate = matches.optJSONObject(i).optString("match_date");
                        fantasy.matchId = matches.optJSONObject(i).optString("prediction_img");
                        fantasy.matchCategory = matches.optJSONObject(i).optString("match_category");
                        fantasy.categoryName = matches.optJSONObject(i).optString("category_name");

                        // Missing numeric fields default to 0.
                        fantasy.seriesId = matches.optJSONObject(i).optInt("s_id", 0);
                        fantasy.rank = matches.optJSONObject(i).optInt("a_id", 0);
                        fantasy.localTeamId = matches.optJSONObject(i).optInt("local_id", 0);
                        fantasy.visitorTeamId = matches.optJSONObject(i).optInt("visitor_id", 0);
                        fantasies.add(fantasy);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs on the main thread after doInBackground, so the callback receives the list built in
        // the background.
        ItemsCallback<Fantasy> loadCallback = callback;
        if (loadCallback != null) {
            loadCallback.onItemsLoaded(fantasies);
        }
    }
}
