/*
 * Loads cricket rankings for batters, bowlers, all-rounders and teams in ODI, Test and T20 formats
 * off the main thread, then hands one combined list to the listener. doInBackground reads the
 * primary feed first. Only if that adds nothing does it call fetchRankings once per category
 * against the secondary feed. Two static parsers turn each feed's JSON rows into Ranking objects
 * tagged with a type constant. The rankings list is filled on the worker thread and read only in
 * onPostExecute, after the background step has finished.
 */
package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;
import app.callback.Holder;
import app.callback.ItemsCallback;

import icc.aava.model.Ranking;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RankingTask extends BackgroundTask {
    public ItemsCallback<Ranking> listener;
    /**
     * Written only by doInBackground and its helpers on the worker thread, then read by
     * onPostExecute, so the two never use it at the same time.
     */
    public ArrayList<Ranking> rankings = new ArrayList<>();

    /**
     * Construction also starts the download on the shared thread pool, so callers need no separate
     * execute call; holder becomes the listener.
     */
    public RankingTask(Holder holder) {
        this.listener = holder;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onPostExecute(String result) {
        // The listener gets the combined list even when both feeds failed, in which case the list
        // is empty.
        super.onPostExecute(result);
        if (this.listener != null) {
            this.listener.onItemsLoaded(this.rankings);
        }
    }

    /**
     * The urls argument is not read and the method always returns null; results travel through the
     * rankings field instead.
     */
    @Override
    public final String doInBackground(String... urls) {
        try {
            String response = HttpHelper.get(null, ApiUrls.rankingsUrl);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // An exception anywhere in this block stops the remaining categories but keeps
                // those already added. The fallback below runs only on an empty list, so a partly
                // parsed primary feed is not topped up from the secondary one.
                if (jsonObject.getString("status").equals("ok")) {
                    JSONObject ranks = jsonObject.optJSONObject("response").optJSONObject("ranks");
                    
                    JSONObject batsmen = ranks.optJSONObject("batsmen");
                    // Each category and format pair gets its own Ranking type constant, stored in
                    // type so the UI can filter one combined list; the secondary feed below
                    // reuses the same constants for the same pairs.
                    this.rankings.addAll(parseRankings(batsmen.optJSONArray("odis"), Ranking.TYPE_BATTER_ODI));
                    this.rankings.addAll(parseRankings(batsmen.optJSONArray("tests"), Ranking.TYPE_BATTER_TEST));
                    this.rankings.addAll(parseRankings(batsmen.optJSONArray("t20s"), Ranking.TYPE_BATTER_T20));

                    JSONObject bowlers = ranks.optJSONObject("bowlers");
                    this.rankings.addAll(parseRankings(bowlers.optJSONArray("odis"), Ranking.TYPE_BOWLER_ODI));
                    this.rankings.addAll(parseRankings(bowlers.optJSONArray("tests"), Ranking.TYPE_BOWLER_TEST));
                    this.rankings.addAll(parseRankings(bowlers.optJSONArray("t20s"), Ranking.TYPE_BOWLER_T20));

                    JSONObject allRounders = ranks.optJSONObject("all-rounders");
                    this.rankings.addAll(parseRankings(allRounders.optJSONArray("odis"), Ranking.TYPE_ALLROUNDER_ODI));
                    this.rankings.addAll(parseRankings(allRounders.optJSONArray("tests"), Ranking.TYPE_ALLROUNDER_TEST));
                    this.rankings.addAll(parseRankings(allRounders.optJSONArray("t20s"), Ranking.TYPE_ALLROUNDER_T20));

                    JSONObject teams = ranks.optJSONObject("teams");
                    this.rankings.addAll(parseRankings(teams.optJSONArray("odis"), Ranking.TYPE_TEAM_ODI));
                    this.rankings.addAll(parseRankings(teams.optJSONArray("tests"), Ranking.TYPE_TEAM_TEST));
                    this.rankings.addAll(parseRankings(teams.optJSONArray("t20s"), Ranking.TYPE_TEAM_T20));
                }
            }
        } catch (Exception e) { e.printStackTrace(); }

        // Fall back to the secondary feed when the primary one returned nothing
        if (this.rankings.size() <= 0) {
            try {
                // The string argument is sent as the feed's type parameter. The order of these
                // calls fixes the order of categories in the combined list.
                fetchRankings(Ranking.TYPE_BATTER_ODI, Ranking.TYPE_BATTER_TEST, "bastman", Ranking.TYPE_BATTER_T20);
                fetchRankings(Ranking.TYPE_BOWLER_ODI, Ranking.TYPE_BOWLER_TEST, "bowler", Ranking.TYPE_BOWLER_T20);
                fetchRankings(Ranking.TYPE_ALLROUNDER_ODI, Ranking.TYPE_ALLROUNDER_TEST, "allrounder", Ranking.TYPE_ALLROUNDER_T20);
                fetchRankings(Ranking.TYPE_TEAM_ODI, Ranking.TYPE_TEAM_TEST, "team", Ranking.TYPE_TEAM_T20);
            } catch (Exception e2) { e2.printStackTrace(); }
        }
        return null;
    }

    /**
     * Adds the odi, test and t20 lists for one category from the secondary feed, tagging them with
     * odiType, testType and t20Type in that order; failures are caught here so the next category
     * still loads.
     */
    public final void fetchRankings(int odiType, int testType, String category, int t20Type) {
        try {
            // Every request asks for the men's lists, with category choosing which group of three
            // format lists comes back.
            HashMap<String, String> params = new HashMap<>();
            params.put("gender", "men");
            params.put("type", category);
            String response = HttpHelper.get(params, ApiUrls.rankingsAltUrl);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // Unlike the primary feed, which compares status with the text ok, this feed
                // signals success with a boolean status.
                if (jsonObject.getBoolean("status")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    this.rankings.addAll(parseRankingsByIndex(data.optJSONArray("odiRankMen"), odiType));
                    this.rankings.addAll(parseRankingsByIndex(data.optJSONArray("testRankMen"), testType));
                    this.rankings.addAll(parseRankingsByIndex(data.optJSONArray("t20RankMen"), t20Type));
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Builds Ranking rows from one primary-feed array, skipping any row whose rank is the text 0;
     * for example, rows ranked 1, 0 and 2 give two entries. A null array throws on length(), which
     * is caught, so the result is empty. A failure partway through returns the rows read so far.
     */
    public static ArrayList parseRankings(JSONArray rankArray, int type) {
        ArrayList results = new ArrayList();
        try {
            for (int i = 0; i < rankArray.length(); i++) {
                if (!rankArray.optJSONObject(i).optString("rank").equals("0")) {
                    Ranking ranking = new Ranking();
                    ranking.rank = rankArray.optJSONObject(i).optString("rank");
                    ranking.team = rankArray.optJSONObject(i).optString("team");
                    ranking.rating = rankArray.optJSONObject(i).optString("rating");

                    // Types above 3 are read as player lists (player name and pid) and the rest as
                    // team lists (points and tid), so team constants must stay at or below 3 for
                    // this split to hold.
                    if (type > 3) {
                        ranking.playerName = rankArray.optJSONObject(i).optString("player");
                        ranking.id = rankArray.optJSONObject(i).optString("pid");
                    } else {
                        ranking.points = rankArray.optJSONObject(i).optString("points");
                        ranking.id = rankArray.optJSONObject(i).optString("tid");
                    }
                    ranking.type = type;

                    // Keeps only the first row for each id, so a repeated id in one list shows
                    // once; the search is linear, making a list of n rows O(n squared).
                    boolean duplicate = false;
                    for (int j = 0; j < results.size(); j++) {
                        if (((Ranking) results.get(j)).id.equals(ranking.id)) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (!duplicate) {
                        results.add(ranking);
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return results;
    }

    /**
     * Parses a secondary-feed array. The rank comes from the row's position rather than the feed,
     * and no id is read, so unlike parseRankings there is no duplicate check.
     */
    public static ArrayList parseRankingsByIndex(JSONArray rankArray, int type) {
        ArrayList results = new ArrayList();
        try {
            for (int i = 0; i < rankArray.length(); i++) {
                if (!rankArray.optJSONObject(i).optString("rank").equals("0")) {
                    Ranking ranking = new Ranking();
                    // Position is counted before skipping, so if the second of three rows has rank
                    // 0, the other two get ranks 1 and 3.
                    ranking.rank = "" + (i + 1);
                    ranking.rating = rankArray.optJSONObject(i).optString("ratings");
                    // Uses the same type split as parseRankings, but with this feed's key names:
                    // player_name and team for players, name and points for teams.
                    if (type > 3) {
                        ranking.playerName = rankArray.optJSONObject(i).optString("player_name");
                        ranking.team = rankArray.optJSONObject(i).optString("team");
                    } else {
                        ranking.team = rankArray.optJSONObject(i).optString("name");
                        ranking.points = rankArray.optJSONObject(i).optString("points");
                    }
                    ranking.type = type;
                    results.add(ranking);
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return results;
    }
}
