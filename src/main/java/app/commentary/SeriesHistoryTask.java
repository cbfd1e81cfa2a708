/*
 * Downloads series history rows for the two teams of the current series and adds them as views to
 * a RecentMatchesFragment. doInBackground reads the series and team ids from appState.fantasyTeam
 * and returns the raw response text. onPostExecute, on the main thread, parses that text and
 * builds a header row per team plus one row per history entry. An empty response, or one that
 * yields no rows, shows the No Data Found text and hides the list ad.
 */
package app.commentary;

import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;

import app.base.AdFragment;
import app.base.BackgroundTask;
import app.fragments.RecentMatchesFragment;
import app.callback.PlayersCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SeriesHistoryTask extends BackgroundTask {
    public HistoryCallback listener;

    public interface HistoryCallback {
    }

    /**
     * Starts at once on the thread pool; the listener is kept so onPostExecute can reach the
     * fragment through it.
     */
    public SeriesHistoryTask(PlayersCallback listener) {
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (this.listener != null) {
            // The listener must be a PlayersCallback whose target is a RecentMatchesFragment;
            // any other type fails this cast with ClassCastException.
            RecentMatchesFragment fragment = (RecentMatchesFragment) ((PlayersCallback) this.listener).target;
            // Skips all view work when the fragment has no activity or the activity is finishing,
            // so a result arriving after the screen has closed changes nothing.
            if (fragment.getAppActivity() != null && !fragment.getAppActivity().isFinishing()) {
                // The loading image is hidden in both branches below.
                fragment.binding.viewLoader.imageView.setVisibility(View.GONE);
                // Null covers HttpHelper returning null; empty text covers a failed request.
                if (result == null || result.equals("")) {
                    fragment.binding.scoreScroll.setVisibility(View.GONE);
                    fragment.binding.noDataText.setVisibility(View.VISIBLE);
                    fragment.binding.noDataText.setText("No Data Found!");
                    fragment.appState.applyScaledTextStyle(fragment.binding.noDataText, 30);
                    AdFragment.hideLayout(fragment.binding.listAd.frame);
                } else {
                    fragment.binding.scoreScroll.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Margins scale with the screen from a 720 by 1280 reference. For example, a
                    // referenceWidth of 1080 gives side margins of 1080 × 10 / 720 = 15, and a
                    // referenceHeight of 1920 gives top and bottom margins of 1920 × 15 / 1280 =
                    // 22 after integer division.
                    layoutParams.leftMargin = (fragment.appState.referenceWidth * 10) / 720;
                    layoutParams.rightMargin = (fragment.appState.referenceWidth * 10) / 720;
                    layoutParams.topMargin = (fragment.appState.referenceHeight * 15) / 1280;
                    layoutParams.bottomMargin = (fragment.appState.referenceHeight * 15) / 1280;
                    fragment.binding.scoreScroll.setLayoutParams(layoutParams);
                    try {
                        JSONArray dataArray = new JSONObject(result).optJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject teamObject = dataArray.optJSONObject(i);
                            JSONArray historyArray = teamObject.optJSONArray("series_team_history");
                            // A team with an empty history adds nothing, not even a header; loaded
                            // turns true at the first team that has rows.
                            if (historyArray.length() > 0) {
                                fragment.loaded = true;
                                fragment.binding.scoreView.addView(fragment.createHeaderRow(teamObject.optString("team_short_name")));
                                for (int j = 0; j < historyArray.length(); j++) {
                                    // Each match row pairs this team's short name with the
                                    // opponent's teamName from the teams object and the entry's
                                    // comment text.
                                    fragment.binding.scoreView.addView(fragment.createMatchRow(teamObject.optString("team_short_name"),
                                            historyArray.optJSONObject(j).optJSONObject("teams").optString("teamName"), 
                                            historyArray.optJSONObject(j).optString("comment")));
                                }
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }

                    // Covers a response that parsed but had no rows, or one that threw before any
                    // team was added. Nothing here resets loaded, so a fragment already marked
                    // loaded keeps its rows.
                    if (!fragment.loaded) {
                        fragment.binding.scoreScroll.setVisibility(View.GONE);
                        fragment.binding.noDataText.setVisibility(View.VISIBLE);
                        fragment.binding.noDataText.setText("No Data Found!");
                        fragment.appState.applyScaledTextStyle(fragment.binding.noDataText, 30);
                        AdFragment.hideLayout(fragment.binding.listAd.frame);
                    }
                }
            }
        }
    }

    @Override
    public final String doInBackground(String... urls) {
        // Starts as empty text so that a request that throws reaches onPostExecute as the no-data
        // case.
        String response = "";
        try {
            HashMap<String, String> params = new HashMap<>();
            // Ids are sent as text built by string concatenation, so an unset int id goes out as
            // 0.
            params.put("series_id", "" + this.appState.fantasyTeam.seriesId);
            params.put("localteam_id", "" + this.appState.fantasyTeam.localTeamId);
            params.put("visitorteam_id", "" + this.appState.fantasyTeam.visitorTeamId);
            response = HttpHelper.get(params, ApiUrls.seriesHistoryUrl);
        } catch (Exception e) { e.printStackTrace(); }
        return response;
    }
}
