/*
 * Builds a flat list of points-table rows for one series from the standings feed and hands it to
 * the listener. The list mixes three kinds of PointsItem: kind 1 carries a round name, kind 2 is
 * added with no fields set before each group, and kind 3 holds one team's figures. doInBackground
 * fills the standings list on the worker thread, and onPostExecute passes it on, empty on any
 * failure.
 */
package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;
import app.callback.CategoryListener;
import cricket.model.PointsItem;
import app.callback.NavigationListener;
import app.callback.ItemsCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StandingsTask extends BackgroundTask {
    public ItemsCallback<PointsItem> listener;
    public int seriesId;
    public ArrayList<PointsItem> standings = new ArrayList<>();

    // Keeps the listener without starting a download
    public StandingsTask(CategoryListener listener) {
        this.listener = listener;
    }

    /**
     * seriesId is stored before the task starts, since doInBackground reads it to build the URL.
     */
    public StandingsTask(int seriesId, NavigationListener listener) {
        this.seriesId = seriesId;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (this.listener != null) {
            this.listener.onItemsLoaded(this.standings);
        }
    }

    @Override
    public final String doInBackground(String... urls) {
        String response;
        try {
            // The text id in the standings URL template is replaced by the series id.
            response = HttpHelper.get(null, ApiUrls.standingsUrl.replace("id", "" + this.seriesId));
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("ok")) {
                    JSONArray standingsArray = jsonObject.optJSONObject("response").optJSONArray("standings");
                    if (standingsArray.length() > 0) {
                        // Round titles are added only when the feed has more than one standings
                        // group, so a single group gets just the kind 2 item and its team rows.
                        // For example, two groups give round, kind 2 item, teams, then round, kind
                        // 2 item, teams.
                        boolean hasRounds = standingsArray.length() > 1;
                        for (int i = 0; i < standingsArray.length(); i++) {
                            JSONObject standingObj = standingsArray.optJSONObject(i);
                            if (hasRounds) {
                                PointsItem roundItem = new PointsItem(1);
                                roundItem.title = standingObj.optJSONObject("round").optString("name");
                                this.standings.add(roundItem);
                            }
                            PointsItem headerItem = new PointsItem(2);
                            this.standings.add(headerItem);
                            JSONArray teamsArray = standingObj.optJSONArray("standings");
                            int j = 0;
                            while (j < teamsArray.length()) {
                                PointsItem pointItem = new PointsItem(3);
                                // Position is the row's one-based index within its group, not a
                                // value from the feed; j2 also advances the loop.
                                int j2 = j + 1;
                                pointItem.position = j2;
                                pointItem.title = teamsArray.optJSONObject(j).optJSONObject("team").optString("title");
                                pointItem.abbr = teamsArray.optJSONObject(j).optJSONObject("team").optString("abbr");
                                pointItem.played = teamsArray.optJSONObject(j).optString("played");
                                pointItem.win = teamsArray.optJSONObject(j).optString("win");
                                pointItem.draw = teamsArray.optJSONObject(j).optString("draw");
                                pointItem.loss = teamsArray.optJSONObject(j).optString("loss");
                                pointItem.netRunRate = teamsArray.optJSONObject(j).optString("netrr");
                                pointItem.points = teamsArray.optJSONObject(j).optString("points");
                                // Net run rates other than 0 that have no minus sign get a plus
                                // sign: 0.45 becomes +0.45, while 0 and -0.12 stay as they are.
                                if (!pointItem.netRunRate.equals("0") && !pointItem.netRunRate.contains("-")) {
                                    pointItem.netRunRate = "+" + pointItem.netRunRate;
                                }
                                this.standings.add(pointItem);
                                j = j2;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
