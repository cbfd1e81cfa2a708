/*
 * Loads the match list for one tab label in the background and hands it, grouped into Series, to
 * an ItemsCallback on the main thread. doInBackground picks one of two sources by
 * ApiUrls.usePrimaryApi. Each loader fills the shared fields matches and series, and if it built
 * no series it calls the other loader once with fallBack false. Both loaders put the series whose
 * id equals appState.seriesId first and, with ads enabled, insert a Series(0) at index 1.
 */
package app.commentary;

import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.BackgroundTask;
import app.callback.ItemsCallback;
import cricket.model.MatchSummary;
import cricket.model.Series;

public final class MatchListTask extends BackgroundTask {
    /**
     * Tab label; compared against Live, Scheduled and Completed and against each primary-source
     * item's status text.
     */
    public String status;
    public ItemsCallback<Series> callback;
    /**
     * loadSeriesMatches replaces this list for every series, while loadMatches appends to it.
     */
    public ArrayList<MatchSummary> matches = new ArrayList();
    /**
     * Result handed to the callback; it stays empty when both sources fail.
     */
    public ArrayList<Series> series = new ArrayList();

    public MatchListTask(String status, ItemsCallback<Series> callback) {
        this.status = status;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Reads the series-grouped source, asking for this source's match_type term for the tab label;
     * this.status keeps the label. When fallBack is true and nothing was loaded, it falls back to
     * loadMatches(false).
     */
    public final void loadSeriesMatches(boolean fallBack) {
        try {
            // Labels other than the three below are sent unchanged as match_type.
            String matchType = this.status;
            if (this.status.equals("Live")) {
                matchType = "live";
            } else if (this.status.equals("Scheduled")) {
                matchType = "upcoming";
            } else if (this.status.equals("Completed")) {
                matchType = "finished";
            }
            HashMap params = new HashMap();
            params.put("match_type", matchType);
            params.put("size", "50");
            params.put("page", "1");
            // Any parse or missing-key failure from here on jumps to the outer catch and then to
            // the fallback check.
            JSONObject json = new JSONObject(HttpHelper.get(params, ApiUrls.seriesMatchesUrl));
            // series is replaced only on a true status; on a false status it stays as it was,
            // which is empty on every path that reaches here.
            if (json.optBoolean("status")) {
                this.series = new ArrayList();
                int i;
                JSONArray groups = json.optJSONObject("data").optJSONArray("matchGroup");
                // Stays 0 when no series id equals appState.seriesId, so the server order is kept;
                // if several match, the last wins. Example: with series [A, B, C, D] and
                // selectedIndex 2, rotating [A, B, C] by one gives [C, A, B, D].
                int selectedIndex = 0;
                for (i = 0; i < groups.length(); i++) {
                    JSONObject group = groups.optJSONObject(i);
                    Series series = new Series();
                    series.title = group.optString("seriesName");
                    series.id = group.optInt("series_id");
                    if (series.id == this.appState.seriesId) {
                        selectedIndex = i;
                    }
                    // A fresh list for each group, so every Series owns only its own matches.
                    this.matches = new ArrayList();
                    JSONArray groupMatches = group.optJSONArray("matches");
                    for (int j = 0; j < groupMatches.length(); j++) {
                        JSONObject matchObj = groupMatches.optJSONObject(j);
                        MatchSummary match = new MatchSummary();
                        match.number = matchObj.optInt("match_id");
                        match.shortTitle = matchObj.optString("match_short_title");
                        match.round = matchObj.optString("subtitle");
                        match.status = matchObj.optString("match_status");
                        // Server status texts are mapped onto the same labels the tabs use; any
                        // other text is kept as sent.
                        if (match.status.equals("In Progress")) {
                            match.status = "Live";
                        } else if (match.status.equals("Not Started")) {
                            match.status = "Scheduled";
                        } else if (match.status.equals("Finished")) {
                            match.status = "Completed";
                        }
                        match.note = matchObj.optString("comment");
                        match.parseLocalScore(matchObj);
                        match.parseVisitorScore(matchObj);
                        String seriesName = series.title;
                        int seriesId = series.id;
                        // Competition is an inner class of MatchSummary, so it is created through
                        // the match instance.
                        MatchSummary.Competition competition = match.new Competition();
                        match.competition = competition;
                        competition.id = seriesId;
                        competition.title = seriesName;
                        try {
                            // The 'Z' is matched as a literal and both formats use the device's
                            // default time zone, so the date and time digits normally carry over
                            // unchanged and only the T separator and milliseconds are dropped; on
                            // a parse failure the raw start_date text is kept.
                            match.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(matchObj.optString("start_date")));
                        } catch (Exception e) {
                            e.printStackTrace();
                            match.date = matchObj.optString("start_date");
                        }
                        match.result = matchObj.optString("comment");
                        try {
                            match.matchId = matchObj.optString("crick_match_id", "");
                            match.token = matchObj.optString("crick_token", "");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            match.matchId = "";
                            match.token = "";
                        }
                        match.primarySource = false;
                        this.matches.add(match);
                    }
                    series.matches = this.matches;
                    this.series.add(series);
                }
                // Move the selected series to the top.
                if (selectedIndex != 0) {
                    // The series before it each move down one, keeping their order.
                    Collections.rotate(this.series.subList(0, selectedIndex + 1), 1);
                }
                // add(1, ...) also works with a single series, where index 1 equals the size and
                // the Series(0) is appended; the size check skips the empty list, where index 1
                // would be out of range.
                try {
                    // Insert a placeholder row after the first series.
                    if (this.appState.isAdsEnabled && this.series.size() > 0) {
                        this.series.add(1, new Series(0));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Exception e32) {
            e32.printStackTrace();
        }
        // fallBack is true only on the first call, which stops the two loaders from calling each
        // other without end.
        if (this.series.size() <= 0 && fallBack) {
            loadMatches(false);
        }
    }

    /**
     * Reads the flat match source, keeps only items whose status_str equals the tab label, then
     * groups them with groupIntoSeries. When fallBack is true and nothing was grouped, it falls back
     * to loadSeriesMatches(false).
     */
    public final void loadMatches(boolean fallBack) {
        try {
            // An unknown label sends no filter parameters, and then only items whose status_str
            // equals that label are kept.
            HashMap params = new HashMap();
            if (this.status.equals("Live")) {
                // Live asks for status 3, 100 per page, sorted descending by gmdate; the other two
                // labels send only a status code and the page size.
                params.put("status", "3");
                params.put("per_page", "100");
                params.put("order", "desc");
                params.put("orderby", "gmdate");
            } else if (this.status.equals("Scheduled")) {
                params.put("status", "1");
                params.put("per_page", "100");
            } else if (this.status.equals("Completed")) {
                params.put("status", "2");
                params.put("per_page", "100");
            }
            String response = HttpHelper.get(params, ApiUrls.matchesUrl);
            if (response != null) {
                JSONObject json = new JSONObject(response);
                // getString throws when status is missing; that and any other parse error end in
                // the catch, and the fallback runs if no series were built.
                if (json.getString("status").equals("ok")) {
                    JSONArray items = json.optJSONObject("response").optJSONArray("items");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.optJSONObject(i);
                        String matchStatus = item.optString("status_str");
                        // Only items whose status_str equals the tab label are kept, and that text
                        // becomes the match status.
                        if (matchStatus.equals(this.status)) {
                            MatchSummary match = new MatchSummary();
                            match.number = item.optInt("match_id");
                            match.shortTitle = item.optString("short_title");
                            match.round = item.optString("subtitle");
                            match.status = matchStatus;
                            match.note = item.optString("status_note");
                            match.parseLocalTeam(item.optJSONObject("teama"));
                            match.parseVisitorTeam(item.optJSONObject("teamb"));
                            match.parseCompetition(item.optJSONObject("competition"));
                            match.date = item.optString("date_start");
                            match.result = item.optString("live");
                            match.primarySource = true;
                            this.matches.add(match);
                        }
                    }
                    groupIntoSeries();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.series.size() <= 0 && fallBack) {
            loadSeriesMatches(false);
        }
    }

    /**
     * Builds series from matches in order of first appearance, except that the series of the first
     * match whose competition.id equals appState.seriesId is created first. Example: competition
     * ids [7, 9, 7, 5] with seriesId 9 give selectedIndex 1, then series 9 {m1}, 7 {m0, m2}, 5
     * {m3}. It appends to series, so it expects series to start empty.
     */
    public final void groupIntoSeries() {
        // Find the first match of the selected series, it goes first.
        int selectedIndex = 0;
        while (true) {
            int seriesId;
            int selectedSeriesId;
            try {
                // Running past the end without a hit, or a failing lookup such as a null
                // competition, gives -1 and no series is created up front.
                if (selectedIndex >= this.matches.size()) {
                    selectedIndex = -1;
                    break;
                }
                seriesId = this.matches.get(selectedIndex).competition.id;
                selectedSeriesId = this.appState.seriesId;
            } catch (Exception e) {
                e.printStackTrace();
                selectedIndex = -1;
                break;
            }
            if (seriesId == selectedSeriesId) {
                break;
            }
            selectedIndex++;
        }
        if (selectedIndex != -1) {
            try {
                Series selectedSeries = new Series();
                selectedSeries.id = this.matches.get(selectedIndex).competition.id;
                selectedSeries.abbr = this.matches.get(selectedIndex).competition.abbr;
                selectedSeries.title = this.matches.get(selectedIndex).competition.title;
                MatchSummary match = this.matches.get(selectedIndex);
                selectedSeries.matches = new ArrayList<>();
                selectedSeries.matches.add(match);
                this.series.add(selectedSeries);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        for (int i = 0; i < this.matches.size(); i++) {
            // Skips the match already placed; every other match joins the series with the same id,
            // found by a linear search, or starts a new one.
            if (selectedIndex != i) {
                int seriesId = this.matches.get(i).competition.id;
                Series series = null;
                for (int i3 = 0; i3 < this.series.size(); i3++) {
                    if (this.series.get(i3).id == seriesId) {
                        series = this.series.get(i3);
                        break;
                    }
                }
                if (series == null) {
                    series = new Series();
                    series.id = this.matches.get(i).competition.id;
                    series.abbr = this.matches.get(i).competition.abbr;
                    series.title = this.matches.get(i).competition.title;
                    MatchSummary match = this.matches.get(i);
                    series.matches = new ArrayList<>();
                    series.matches.add(match);
                    this.series.add(series);
                } else {
                    MatchSummary match = this.matches.get(i);
                    series.matches.add(match);
                }
            }
        }
        try {
            // Runs after grouping, so the id search above never meets the inserted Series(0).
            if (this.appState.isAdsEnabled && this.series.size() > 0) {
                this.series.add(1, new Series(0));
            }
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }

    @Override
    public final String doInBackground(String... objArr) {
        // Each loader gets true so it may try the other source once.
        if (ApiUrls.usePrimaryApi) {
            loadMatches(true);
        } else {
            loadSeriesMatches(true);
        }
        return null;
    }

    @Override
    public final void onPostExecute(String obj) {
        super.onPostExecute(obj);
        ItemsCallback itemsCallback = this.callback;
        if (itemsCallback != null) {
            // Runs on the main thread with the series list, which may be empty.
            itemsCallback.onItemsLoaded(this.series);
        }
    }
}
