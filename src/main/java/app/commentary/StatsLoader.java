/*
 * Loads one leaderboard of season statistics in the background and turns each entry into a StatRow
 * holding an id, a label and three display values. The Stat passed in drives everything: its value
 * is put into the request URL and chooses which three response fields fill value1 to value3, and
 * its name picks whether an entry is read as a batting, bowling or team row. The constructor
 * starts the task on the shared thread pool at once; doInBackground fills results and
 * onPostExecute hands that list to the callback, possibly empty or partial if the request or
 * parsing failed.
 */
package app.commentary;

import android.os.AsyncTask;

import app.callback.CategoryListener;
import app.callback.ItemsCallback;
import cricket.model.StatRow;
import icc.aava.model.Stat;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatsLoader extends app.base.BackgroundTask
{
    /**
     * name must be "Batting", "Bowling" or "Team" for any row to be added; value is the stat key
     * used both in the URL and in the field choice below.
     */
    public Stat stat;
    public ItemsCallback<StatRow> callback;
    public ArrayList<StatRow> results = new ArrayList<StatRow>();
    public int seasonId = 0;
    
    public StatsLoader(Stat stat, int seasonId, CategoryListener callback)
    {
        this.stat = stat;
        this.seasonId = seasonId;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... f_url)
    {
        try
        {
            HashMap<String, String> params = new HashMap<String, String>();
            // Asks for 20 entries; no page parameter is sent and only one request is made.
            params.put("per_page", "20");

            String url = ApiUrls.STATS_URL.replace("id", "" + seasonId);
            // The "id" swap runs first so it cannot alter text brought in by stat.value; e.g.
            // season 5 with batting_most_runs turns a template ending in /id/key into
            // /5/batting_most_runs.
            url = url.replace("key", stat.value);
            String response = HttpHelper.get(params, url);
            if (response != null)
            {
                JSONObject json = new JSONObject(response);
                // getString throws when status is missing, where the other list loaders use
                // optString; the catch below then leaves results empty.
                if (json.getString("status").equals("ok"))
                {
                    JSONObject result = json.optJSONObject("response");
                    JSONArray stats = result.optJSONArray("stats");
                    // A missing response object or stats array throws here and is caught, giving
                    // an empty list.
                    if (stats.length() > 0)
                    {
                        for (int i = 0; i < stats.length(); i++)
                        {
                            JSONObject item = stats.optJSONObject(i);
                            // A name matching none of the three branches adds no rows at all.
                            if (stat.name.equals("Batting"))
                            {
                                StatRow row = new StatRow();
                                // A missing player object makes optJSONObject return null and this
                                // line throw; rows added before that entry stay in results.
                                row.id = item.optJSONObject("player").optInt("pid");
                                row.label = item.optJSONObject("player").optString("title");

                                // Each key fills value1 to value3 in display order; e.g.
                                // batting_most_runs gives matches, innings, runs, while
                                // batting_most_runs_innings puts the highest score in value1 and
                                // the strike rate in value3. A key not listed still adds the row,
                                // with value1 to value3 left as StatRow creates them.
                                if (stat.value.equals("batting_most_runs"))
                                {
                                    row.value1 = item.optString("matches");
                                    row.value2 = item.optString("innings");
                                    row.value3 = item.optString("runs");
                                }
                                else if (stat.value.equals("batting_most_runs_innings"))
                                {
                                    row.value1 = item.optString("highest");
                                    row.value2 = item.optString("balls");
                                    row.value3 = item.optString("strike");
                                }
                                else if (stat.value.equals("batting_highest_strikerate"))
                                {
                                    row.value1 = item.optString("matches");
                                    row.value2 = item.optString("innings");
                                    row.value3 = item.optString("strike");
                                }
                                else if (stat.value.equals("batting_highest_strikerate_innings"))
                                {
                                    // The _innings keys other than batting_most_runs_innings show
                                    // runs and balls in place of matches and innings.
                                    row.value1 = item.optString("runs");
                                    row.value2 = item.optString("balls");
                                    row.value3 = item.optString("strike");
                                }
                                else if (stat.value.equals("batting_highest_average"))
                                {
                                    row.value1 = item.optString("matches");
                                    row.value2 = item.optString("innings");
                                    row.value3 = item.optString("average");
                                }
                                else if (stat.value.equals("batting_most_run100"))
                                {
                                    row.value1 = item.optString("matches");
                                    row.value2 = item.optString("innings");
                                    row.value3 = item.optString("run100");
                                }
                                else if (stat.value.equals("batting_most_run50"))
                                {
                                    row.value1 = item.optString("matches");
                                    row.value2 = item.optString("innings");
                                    row.value3 = item.optString("run50");
                                }
                                else if (stat.value.equals("batting_most_run6"))
                                {
                                    row.value1 = item.optString("matches");
                                    row.value2 = item.optString("innings");
                                    row.value3 = item.optString("run6");
                                }
                                else if (stat.value.equals("batting_most_run6_innings"))
                                {
                                    row.value1 = item.optString("runs");
                                    row.value2 = item.optString("balls");
                                    row.value3 = item.optString("run6");
                                }
                                else if (stat.value.equals("batting_most_run4"))
                                {
                                    row.value1 = item.optString("matches");
                                    row.value2 = item.optString("innings");
                                    row.value3 = item.optString("run4");
                                }
                                else if (stat.value.equals("batting_most_run4_innings"))
                                {
                                    row.value1 = item.optString("runs");
                                    row.value2 = item.optString("balls");
                                    row.value3 = item.optString("run4");
                                }
                                // Values are stored as the strings optString returns, e.g. "512"
                                // for a number and "" for an absent field.
                                results.add(row);
                            }
                            else if (stat.name.equals("Bowling"))
                            {
                                StatRow row = new StatRow();
                                row.id = item.optJSONObject("player").optInt("pid");
                                row.label = item.optJSONObject("player").optString("title");

                                // Six of the nine bowling branches put overs and runs in value1
                                // and value2 with the ranked figure in value3, e.g.
                                // bowling_maidens gives overs, runs, maidens.
                                if (stat.value.equals("bowling_top_wicket_takers"))
                                {
                                    row.value1 = item.optString("overs");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("wickets");
                                }
                                else if (stat.value.equals("bowling_best_economy_rates") ||
                                        stat.value.equals("bowling_best_economy_rates_innings"))
                                {
                                    // The season-wide and the _innings economy keys read the same
                                    // three fields, so both tables show the same columns.
                                    row.value1 = item.optString("overs");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("econ");
                                }
                                else if (stat.value.equals("bowling_best_bowling_figures"))
                                {
                                    row.value1 = item.optString("overs");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("bestinning");
                                }
                                else if (stat.value.equals("bowling_best_strike_rates") ||
                                        stat.value.equals("bowling_best_strike_rates_innings"))
                                {
                                    // Strike-rate keys, season and _innings alike, show balls and
                                    // wickets next to the rate.
                                    row.value1 = item.optString("balls");
                                    row.value2 = item.optString("wickets");
                                    row.value3 = item.optString("strike");
                                }
                                else if (stat.value.equals("bowling_best_averages"))
                                {
                                    row.value1 = item.optString("wickets");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("average");
                                }
                                else if (stat.value.equals("bowling_most_runs_conceded_innings"))
                                {
                                    // Runs conceded is the ranked figure here, so runs moves to
                                    // value3 and wickets takes value2.
                                    row.value1 = item.optString("overs");
                                    row.value2 = item.optString("wickets");
                                    row.value3 = item.optString("runs");
                                }
                                else if (stat.value.equals("bowling_four_wickets"))
                                {
                                    row.value1 = item.optString("overs");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("wicket4i");
                                }
                                else if (stat.value.equals("bowling_five_wickets"))
                                {
                                    row.value1 = item.optString("overs");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("wicket5i");
                                }
                                else if (stat.value.equals("bowling_maidens"))
                                {
                                    row.value1 = item.optString("overs");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("maidens");
                                }
                                results.add(row);
                            }
                            else if (stat.name.equals("Team"))
                            {
                                StatRow row = new StatRow();
                                // Team rows use the tid and the short "abbr" code as the label,
                                // not the full title.
                                row.id = item.optJSONObject("team").optInt("tid");
                                row.label = item.optJSONObject("team").optString("abbr");

                                // Team keys put the figure they name in value1 and two related
                                // totals after it; e.g. team_total_run100 gives run100, runs,
                                // run50.
                                if (stat.value.equals("team_total_runs"))
                                {
                                    row.value1 = item.optString("runs");
                                    row.value2 = item.optString("run100");
                                    row.value3 = item.optString("run50");
                                }
                                else if (stat.value.equals("team_total_run100"))
                                {
                                    row.value1 = item.optString("run100");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("run50");
                                }
                                else if (stat.value.equals("team_total_run50"))
                                {
                                    row.value1 = item.optString("run50");
                                    row.value2 = item.optString("runs");
                                    row.value3 = item.optString("run100");
                                }
                                else if (stat.value.equals("team_total_wickets"))
                                {
                                    // The wickets table shows wicket4i and wicket5i beside the
                                    // total wickets.
                                    row.value1 = item.optString("wickets");
                                    row.value2 = item.optString("wicket4i");
                                    row.value3 = item.optString("wicket5i");
                                }
                                results.add(row);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception ends parsing; rows built so far still go to the callback.
            e.printStackTrace();
        }

        return null;
    }
    @Override
    public final void onPostExecute(String response)
    {
        super.onPostExecute(response);

        // results is delivered whether or not any rows were added; with a null callback it is
        // dropped.
        if (callback != null)
            callback.onItemsLoaded(results);
    }
}
