/*
 * Fetches the match list of one series off the main thread and hands it to the listener as
 * MatchSummary objects. doInBackground tries the primary feed first. Only when that produced no
 * matches does it ask the secondary feed, mapping that feed's field names and status words onto
 * the same MatchSummary fields. The matches list is filled on the worker thread and passed to
 * onItemsLoaded afterwards, empty if both feeds failed.
 */
package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;
import app.messaging.ListHost;
import cricket.model.MatchSummary;
import app.callback.ItemsCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SeriesMatchesTask extends BackgroundTask {
    public ItemsCallback<MatchSummary> listener;
    public ArrayList<MatchSummary> matches = new ArrayList<>();
    public int seriesId;

    /**
     * seriesId must be set before executeOnExecutor, since the background step reads it to build
     * both requests.
     */
    public SeriesMatchesTask(int seriesId, ListHost host) {
        this.seriesId = seriesId;
        this.listener = host;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (this.listener != null) {
            this.listener.onItemsLoaded(this.matches);
        }
    }

    @Override
    public final String doInBackground(String... urls) {
        String jsonResponse;
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("paged", "1");
            // Only page 1 is requested, with up to 200 items; later pages are never fetched.
            params.put("per_page", "200");
            // Every occurrence of the text id in the URL template is replaced by the series id;
            // for example, a template ending in series/id/matches with seriesId 42 becomes
            // series/42/matches. The template should therefore contain those two letters only at
            // the placeholder.
            jsonResponse = HttpHelper.get(params, ApiUrls.seriesMatchesUrl.replace("id", "" + this.seriesId));
            if (jsonResponse != null) {
                JSONObject jsonObj = new JSONObject(jsonResponse);
                // An exception inside this block drops the remaining items, but any matches
                // already added stop the fallback from running.
                if (jsonObj.getString("status").equals("ok")) {
                    JSONArray itemsArray = jsonObj.optJSONObject("response").optJSONArray("items");
                    if (itemsArray.length() > 0) {
                        for (int i = 0; i < itemsArray.length(); i++) {
                            JSONObject matchObj = itemsArray.optJSONObject(i);
                            String matchStatus = matchObj.optString("status_str");
                            MatchSummary match = new MatchSummary();
                            
                            match.number = matchObj.optInt("match_id");
                            match.shortTitle = matchObj.optString("short_title");
                            match.round = matchObj.optString("subtitle");
                            
                            match.status = matchStatus;
                            match.note = matchObj.optString("status_note");
                            
                            // The team and competition objects may be null when the key is
                            // missing; the MatchSummary parse methods receive them as they are.
                            match.parseLocalTeam(matchObj.optJSONObject("teama"));
                            match.parseVisitorTeam(matchObj.optJSONObject("teamb"));
                            match.parseCompetition(matchObj.optJSONObject("competition"));

                            match.date = matchObj.optString("date_start");
                            // The result field takes the primary feed's live text, while the
                            // fallback below fills it from comment.
                            match.result = matchObj.optString("live");
                            
                            this.matches.add(match);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Fall back to the secondary feed when the primary one returned nothing
        if (this.matches.size() <= 0) {
            try {
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("series_id", "" + this.seriesId);
                params2.put("page", "1");
                params2.put("size", "100");
                // The fallback asks for page 1 with at most 100 items.
                jsonResponse = HttpHelper.get(params2, ApiUrls.matchListAltUrl);
                if (jsonResponse != null) {
                    JSONObject jsonObj2 = new JSONObject(jsonResponse);
                    if (jsonObj2.getBoolean("status")) {
                        JSONArray itemsArray2 = jsonObj2.optJSONObject("data").optJSONArray("matchListData");
                        if (itemsArray2.length() > 0) {
                            for (int i = 0; i < itemsArray2.length(); i++) {
                                JSONObject matchObj = itemsArray2.optJSONObject(i);
                                String matchStatus = matchObj.optString("match_status");
                                MatchSummary match = new MatchSummary();
                                
                                match.number = matchObj.optInt("match_id");
                                match.shortTitle = matchObj.optString("match_short_title");
                                match.round = matchObj.optString("match_type");
                                
                                // Maps three known status words to Live, Scheduled and Completed;
                                // any other value passes through unchanged.
                                if (matchStatus.equals("In Progress")) {
                                    match.status = "Live";
                                } else if (matchStatus.equals("Not Started")) {
                                    match.status = "Scheduled";
                                } else if (matchStatus.equals("Finished")) {
                                    match.status = "Completed";
                                } else {
                                    match.status = matchStatus;
                                }

                                match.note = matchObj.optString("comment");
                                
                                // Scores are read from the whole match object, since this feed has
                                // no separate team objects.
                                match.parseLocalScore(matchObj);
                                match.parseVisitorScore(matchObj);
                                
                                // This feed carries no competition object, so one is built with
                                // the series id and an empty title. The match.new form is needed
                                // because Competition is an inner class of MatchSummary.
                                MatchSummary.Competition competition = match.new Competition();
                                match.competition = competition;
                                competition.id = this.seriesId;
                                competition.title = "";

                                try {
                                    String startDateStr = matchObj.optString("start_date");
                                    // The trailing Z is matched as literal text, and both formats
                                    // use the device's default time zone, so the clock fields are
                                    // only rearranged, not shifted. If parsing fails, the raw
                                    // start_date text is kept.
                                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(startDateStr);
                                    match.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    match.date = matchObj.optString("start_date");
                                }

                                match.result = matchObj.optString("comment");
                                
                                try {
                                    // Both fields become empty text when their keys are absent.
                                    match.matchId = matchObj.optString("crick_match_id", "");
                                    match.token = matchObj.optString("crick_token", "");
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    match.matchId = "";
                                    match.token = "";
                                }
                                
                                // Marks the match as coming from the secondary feed.
                                match.primarySource = false;
                                this.matches.add(match);
                            }
                        }
                    }
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        // Always returns null; the matches list itself is the result.
        return null;
    }
}
