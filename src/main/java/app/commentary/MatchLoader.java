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
    public ItemsCallback<Fantasy> callback;

    public MatchLoader(BioHost listener) {
        this.callback = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public String doInBackground(String... values) {
        try {
            String param;
            HashMap params = new HashMap();
            // Requires playerList to be loaded and matchCount to be in range. Otherwise the
            // exception is caught and an empty list is delivered.
            params.put("f", appState.playerList.get(appState.matchCount).position);
            param = HttpHelper.get(params, appState.teamOneOvers);

            JSONObject json = new JSONObject(param);
            // With Result false or absent, nothing is added.
            if (json.optBoolean("Result")) {
                JSONArray jarry = json.optJSONArray("ResultData");

                for (int i = 0; i < jarry.length(); i++) {
                    boolean isLive = false;
                    String std = jarry.optJSONObject(i).optString("match_date");
                    try {
                        // Parsed in the device's default time zone. An unparseable date leaves
                        // isLive false, so the match is kept.
                        Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(std);
                        isLive = date1.before(new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only matches that have not yet started are kept.
                    if (!isLive) {
                        Fantasy category = new Fantasy();
                        // A non-numeric match_id, or missing team1data or team2data, throws and
                        // ends the loop. Matches already added are still delivered.
                        category.id = Integer.parseInt(jarry.optJSONObject(i).optString("match_id"));
                        category.name = jarry.optJSONObject(i).optString("tournament_name");
                        category.team1Name = jarry.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_name");
                        category.team1Logo = jarry.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_logo");
                        category.team1ShortName = jarry.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_short_name");
                        category.team2Name = jarry.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_name");
                        category.team2Logo = jarry.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_logo");
                        category.team2ShortName = jarry.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_short_name");
                        category.matchDate = jarry.optJSONObject(i).optString("match_date");
                        category.matchId = jarry.optJSONObject(i).optString("prediction_img");
                        category.matchCategory = jarry.optJSONObject(i).optString("match_category");
                        category.categoryName = jarry.optJSONObject(i).optString("category_name");

                        // Missing numeric ids default to 0.
                        category.seriesId = jarry.optJSONObject(i).optInt("s_id", 0);
                        category.rank = jarry.optJSONObject(i).optInt("a_id", 0);
                        category.localTeamId = jarry.optJSONObject(i).optInt("local_id", 0);
                        category.visitorTeamId = jarry.optJSONObject(i).optInt("visitor_id", 0);
                        fantasies.add(category);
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
        ItemsCallback<Fantasy> loadCallback = callback;
        if (loadCallback != null) {
            // Called even when loading failed, possibly with an empty list.
            loadCallback.onItemsLoaded(fantasies);
        }
    }
}
