/*
 * Fetches one page of matches for a series in the background and hands them to a callback as
 * MatchSummary objects. The constructor stores the query values and then starts the task at once
 * on the shared thread pool, so the fields must be set before executeOnExecutor is called.
 * doInBackground fills matches from the JSON reply, and onPostExecute passes that list to the
 * callback, empty or partly filled if the request or parsing failed.
 */
package app.commentary;

import android.os.AsyncTask;

import app.callback.ItemsCallback;
import cricket.model.MatchSummary;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatchesLoader extends app.base.BackgroundTask
{
    public ItemsCallback<MatchSummary> callback;
    public ArrayList<MatchSummary> matches = new ArrayList<MatchSummary>();
    /**
     * status and page go into the query as status and paged; seriesId goes into the URL path.
     */
    public int status = 0, seriesId = 0, page = 0;
    
    public MatchesLoader(int status, int page, int seriesId, ItemsCallback<MatchSummary> callback)
    {
        this.status = status;
        this.page = page;
        this.seriesId = seriesId;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... f_url)
    {
        try
        {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("status", "" + status);
            params.put("paged", "" + page);
            params.put("per_page", "50");

            // replace swaps every "id" in the template for the number, e.g. with seriesId 123 a
            // template ending in /id/matches becomes /123/matches.
            String url = ApiUrls.MATCHES_URL.replace("id", "" + seriesId);
            String response = HttpHelper.get(params, url);
            if (response != null)
            {
                JSONObject json = new JSONObject(response);
                // optString gives "" for a missing status, so such a reply adds no matches; a
                // missing response object or items array throws and is caught below.
                if (json.optString("status").equals("ok"))
                {
                    JSONObject result = json.optJSONObject("response");
                    JSONArray items = result.optJSONArray("items");
                    if (items.length() > 0)
                    {
                        for (int i = 0; i < items.length(); i++)
                        {
                            JSONObject item = items.optJSONObject(i);
                            String matchStatus = item.optString("status_str");
                            MatchSummary match = new MatchSummary();
                            match.number = item.optInt("match_id");
                            match.shortTitle = item.optString("short_title");
                            match.round = item.optString("subtitle");
                            match.status = matchStatus;
                            match.note = item.optString("status_note");
                            // Nested team and competition objects are passed on as they are.
                            // Whether a missing object is handled is up to MatchSummary.
                            match.parseLocalTeam(item.optJSONObject("teama"));
                            match.parseVisitorTeam(item.optJSONObject("teamb"));
                            match.parseCompetition(item.optJSONObject("competition"));
                            match.date = item.optString("date_start");
                            match.result = item.optString("result");
                            // Matches added before an exception in a later item stay in the list
                            // the callback receives.
                            matches.add(match);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public final void onPostExecute(String response)
    {
        super.onPostExecute(response);

        // With a null callback the list is built but not delivered.
        if (callback != null)
            callback.onItemsLoaded(matches);
    }
}
