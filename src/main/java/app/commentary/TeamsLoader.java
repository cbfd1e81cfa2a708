/*
 * Fetches the teams of one season in the background and hands them to a callback as Team objects.
 * The constructor stores the season id and starts the task on the shared thread pool immediately;
 * doInBackground fills teams from the JSON reply and onPostExecute passes the list on, empty when
 * the request or parsing failed.
 */
package app.commentary;

import android.os.AsyncTask;

import app.callback.ItemsCallback;
import app.callback.TeamsCallback;
import icc.aava.model.Team;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TeamsLoader extends app.base.BackgroundTask
{
    public int seasonId = 0;
    public ItemsCallback<Team> callback;
    public ArrayList<Team> teams = new ArrayList<Team>();
    
    public TeamsLoader(int seasonId, TeamsCallback callback)
    {
        this.seasonId = seasonId;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... f_url)
    {
        try
        {
        	// replace swaps each "id" in the template for the season number; get is called with no
        	// parameters, so the URL gets only a trailing "?".
        	String url = ApiUrls.TEAMS_URL.replace("id", "" + seasonId);

            String response = HttpHelper.get(null, url);
            if (response != null)
            {
                JSONObject json = new JSONObject(response);
                // getString throws if status is absent, and the catch then leaves teams empty.
                if (json.getString("status").equals("ok"))
                {
                    JSONObject result = json.optJSONObject("response");
                    // Teams sit under a "teams" array rather than the "items" key the match,
                    // player and series loaders read; a missing array throws and is caught.
                    JSONArray teamsList = result.optJSONArray("teams");
                    if (teamsList.length() > 0)
                    {
                        for (int i = 0; i < teamsList.length(); i++)
                        {
                            JSONObject item = teamsList.optJSONObject(i);
                            Team team = new Team();
                            // Absent fields become 0 for the id and "" for the strings.
                            team.id = item.optInt("tid");
                            team.name = item.optString("title");
                            team.shortName = item.optString("abbr");
                            team.thumbUrl = item.optString("thumb_url");
                            team.logoUrl = item.optString("logo_url");
                            team.country = item.optString("country");
                            team.altName = item.optString("alt_name");
                            team.sex = item.optString("sex");
                            teams.add(team);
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

        // The list goes to the callback even when empty; with a null callback it is dropped.
        if (callback != null)
            callback.onItemsLoaded(teams);
    }
}
