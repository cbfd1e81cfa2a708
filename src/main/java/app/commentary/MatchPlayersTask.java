/*
 * Loads a match's two squads over HTTP on a worker thread, then on the UI thread sorts them into
 * the host fragment's two tab lists. doInBackground stores the parsed players and short team names
 * in the instance fields, and onPostExecute reads those same fields, so the fields are the only
 * state passed between the two phases. The fragment is reached by casting the listener to
 * SeriesCallback and its target to PlayerFormFragment, so the host must be a SeriesCallback whose
 * target is a PlayerFormFragment.
 */
package app.commentary;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import app.base.AdFragment;
import app.base.BackgroundTask;
import app.callback.SeriesCallback;
import app.fragments.PlayerFormFragment;
import cricket.model.OverviewItem;
import app.screens.RateOrTabClickListener;
import app.screens.ViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the local and visitor squads for appState.fantasyTeam and fills the host fragment's team
 * tabs. Work starts in the constructor, so each instance runs exactly once.
 */
public final class MatchPlayersTask extends BackgroundTask {
    public String localTeamShortName;
    public String visitorTeamShortName;
    public ArrayList<OverviewItem> localPlayers = new ArrayList<>();
    public ArrayList<OverviewItem> visitorPlayers = new ArrayList<>();
    /**
     * Typed as ResultListener although the constructor takes a SeriesCallback; the assignment
     * compiles only because SeriesCallback is a ResultListener, and onPostExecute casts it back.
     */
    public ResultListener host;

    public MatchPlayersTask(SeriesCallback host) {
        this.host = host;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Declares no methods, so results are not delivered through this interface; onPostExecute
     * casts the host to reach the fragment.
     */
    public interface ResultListener {
    }

    @Override
    public final String doInBackground(String... paramArrayOfObject) {
        try {
            HashMap params = new HashMap();
            params.put("series_id", "" + this.appState.fantasyTeam.seriesId);
            params.put("match_id", "" + this.appState.fantasyTeam.id);
            String response = HttpHelper.get(params, ApiUrls.matchPlayersUrl);
            // A null response ends the task with both lists empty, which onPostExecute shows as
            // the no-data view.
            if (response == null) {
                return null;
            }
            JSONObject json = new JSONObject(response);
            // getBoolean throws if "status" is missing or not a boolean, and the catch below turns
            // that into the same empty result.
            if (!json.getBoolean("status")) {
                return null;
            }
            // If "data" or either player array is missing, the null dereference that follows is
            // caught, and whatever players were already added are kept.
            JSONObject data = json.optJSONObject("data");
            this.localTeamShortName = data.optString("localteam_short_name");
            this.visitorTeamShortName = data.optString("visitorteam_short_name");
            JSONArray players = data.optJSONArray("localteam");
            // optString returns "" for missing keys, so performance is never null and the equals
            // checks in onPostExecute cannot throw.
            for (int i = 0; players.length() > i; i++) {
                OverviewItem item = new OverviewItem();
                item.teamId = players.optJSONObject(i).optInt("team_id");
                item.playerId = players.optJSONObject(i).optInt("player_id");
                item.title = players.optJSONObject(i).optString("player_name");
                item.playerRole = players.optJSONObject(i).optString("player_role");
                item.performance = players.optJSONObject(i).optString("performance");
                item.bowlAvg = players.optJSONObject(i).optString("bowl_avg");
                item.bowlSr = players.optJSONObject(i).optString("bowl_sr");
                item.batAvg = players.optJSONObject(i).optString("bat_avg");
                item.batSr = players.optJSONObject(i).optString("bat_sr");
                this.localPlayers.add(item);
            }
            players = data.optJSONArray("visitorteam");
            int i = 0;
            while (i < players.length()) {
                OverviewItem item = new OverviewItem();
                item.teamId = players.optJSONObject(i).optInt("team_id");
                item.playerId = players.optJSONObject(i).optInt("player_id");
                item.title = players.optJSONObject(i).optString("player_name");
                item.playerRole = players.optJSONObject(i).optString("player_role");
                item.performance = players.optJSONObject(i).optString("performance");
                item.bowlAvg = players.optJSONObject(i).optString("bowl_avg");
                item.bowlSr = players.optJSONObject(i).optString("bowl_sr");
                item.batAvg = players.optJSONObject(i).optString("bat_avg");
                item.batSr = players.optJSONObject(i).optString("bat_sr");
                this.visitorPlayers.add(item);
                i += 1;
            }
            // Reversing puts the response's last player first; for example, response order A, B, C
            // is shown as C, B, A within each performance group.
            if (this.localPlayers.size() > 0) {
                Collections.reverse(this.localPlayers);
            }
            if (this.visitorPlayers.size() > 0) {
                Collections.reverse(this.visitorPlayers);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String paramObject) {
        super.onPostExecute(paramObject);
        ResultListener listener = this.host;
        if (listener != null) {
            ArrayList<OverviewItem> localList = this.localPlayers;
            ArrayList<OverviewItem> visitorList = this.visitorPlayers;
            String localName = this.localTeamShortName;
            String visitorName = this.visitorTeamShortName;
            // onPostExecute runs on the UI thread after doInBackground returns, so it sees the
            // lists filled there.
            PlayerFormFragment fragment = (PlayerFormFragment) ((SeriesCallback) listener).target;
            // Skips all UI work when the fragment has no activity or its activity is finishing.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.binding.viewLoader.imageView.setVisibility(View.GONE);
                // Only the local list chooses between the tabs and the no-data view; an empty
                // visitor list still gets a tab, holding only the Excellent header.
                if (localList.size() > 0) {
                    fragment.binding.rootLinear.setVisibility(View.VISIBLE);
                    fragment.binding.tabLinear.setVisibility(View.VISIBLE);
                    (fragment.tabViews = new TextView[2])[0] = fragment.createTab(localName);
                    fragment.tabViews[1] = fragment.createTab(visitorName);
                    fragment.binding.tabLinear.addView(fragment.tabViews[0]);
                    fragment.binding.tabLinear.addView(fragment.tabViews[1]);
                    fragment.tabViews[0].setOnClickListener(new ViewClickListener(fragment, 1));
                    fragment.tabViews[1].setOnClickListener(new RateOrTabClickListener(fragment, 1));
                    // Well-performing players first, then average/poor ones under their own header
                    fragment.allItems.add(new OverviewItem("Excellent Performance", 1));
                    fragment.otherItems.add(new OverviewItem("Excellent Performance", 1));
                    for (int i = 0; i < localList.size(); i++) {
                        if (localList.get(i).performance.equals("terrific") || localList.get(i).performance.equals("excellent")
                                || localList.get(i).performance.equals("good")) {
                            fragment.allItems.add(localList.get(i));
                        }
                    }
                    for (int i = 0; i < visitorList.size(); i++) {
                        if (visitorList.get(i).performance.equals("terrific") || visitorList.get(i).performance.equals("excellent")
                                || visitorList.get(i).performance.equals("good")) {
                            fragment.otherItems.add(visitorList.get(i));
                        }
                    }
                    // This flag makes the Average header appear once, and only if at least one
                    // average or poor player exists. For example, local performances good, poor,
                    // average give allItems = Excellent header, good, Average header, poor,
                    // average. A performance outside these five values, such as "", falls into
                    // neither group and is not shown.
                    int localHeaderAdded = 0;
                    for (int i = 0; i < localList.size(); i++) {
                        if (localList.get(i).performance.equals("average") || localList.get(i).performance.equals("poor")) {
                            if (localHeaderAdded == 0) {
                                fragment.allItems.add(new OverviewItem("Average Performance", 2));
                                localHeaderAdded = 1;
                            }
                            fragment.allItems.add(localList.get(i));
                        }
                    }
                    int visitorHeaderAdded = 0;
                    for (int i = 0; i < visitorList.size(); i++) {
                        if (visitorList.get(i).performance.equals("average") || visitorList.get(i).performance.equals("poor")) {
                            if (visitorHeaderAdded == 0) {
                                fragment.otherItems.add(new OverviewItem("Average Performance", 2));
                                visitorHeaderAdded = 1;
                            }
                            fragment.otherItems.add(visitorList.get(i));
                        }
                    }
                    // Shows the local team's tab first, after both item lists are complete.
                    fragment.selectTab(0, false);
                } else {
                    // The no-data path shows a message and a banner ad instead of the tabs.
                    fragment.binding.noDataText.setVisibility(View.VISIBLE);
                    fragment.binding.rootLinear.setVisibility(View.GONE);
                    fragment.showBannerAd(fragment.binding.listAd.frame);
                }
            }
        }
    }
}
