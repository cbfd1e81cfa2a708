/*
 * Loads players in the background, either by searching a name or by listing one country's players
 * page by page, and hands them to a callback as Player objects. The constructor used sets
 * searchMode, and doInBackground reads it to choose the query parameters; both constructors start
 * the task immediately on the shared thread pool. Parsed players collect in players, which
 * onPostExecute passes to the callback, empty if the request or parsing failed.
 */
package app.commentary;

import android.os.AsyncTask;

import app.messaging.ListHost;
import app.callback.ItemsCallback;
import app.callback.PlayersCallback;
import icc.aava.model.Player;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayersLoader extends app.base.BackgroundTask
{
    public ItemsCallback<Player> callback;
    public String query;
    public int page;
    // true: search players by name, false: list players of a country page by page
    public boolean searchMode = false;
    public ArrayList<Player> players = new ArrayList<Player>();
    
    /**
     * Country listing: query is sent as country and page as paged.
     */
    public PlayersLoader(String query, int page, PlayersCallback callback)
    {
    	searchMode = false;
        this.query = query;
        this.page = page;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Search: query is sent as search with per_page 50; page stays at its default and is not sent.
     */
    public PlayersLoader(String query, ListHost callback)
    {
    	searchMode = true;
        this.query = query;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    
    @Override
    public final String doInBackground(String... f_url)
    {
        try
        {
            HashMap<String, String> params = new HashMap<String, String>();
            
            if (searchMode)
            {
                params.put("search", query);
                params.put("per_page", "50");
            }
            else
            {
                params.put("country", query);
                params.put("paged", "" + page);
                params.put("per_page", "50");
            }

            String response = HttpHelper.get(params, ApiUrls.PLAYERS_URL);

            if (response != null)
            {
                JSONObject jsonObj = new JSONObject(response);

                if (jsonObj.optString("status").equals("ok"))
                {
                    JSONObject result = jsonObj.optJSONObject("response");
                    JSONArray items = result.optJSONArray("items");
                    if (items.length() > 0)
                    {
                        for (int i = 0; i < items.length(); i++)
                        {
                            Player player = new Player();
                            // Each field looks up the same array element again; optInt and
                            // optString give 0 and "" for absent keys.
                            player.id = items.optJSONObject(i).optInt("pid");
                            player.title = items.optJSONObject(i).optString("title");
                            player.shortName = items.optJSONObject(i).optString("short_name");
                            player.firstName = items.optJSONObject(i).optString("first_name");
                            player.country = items.optJSONObject(i).optString("country");
                            String playingRole = items.optJSONObject(i).optString("playing_role");

                            // Role codes become display labels, e.g. "wk" becomes "Wicket Keeper";
                            // any other code, or "" when the key is absent, is kept unchanged.
                            if (playingRole.equals("bat"))
                                playingRole = "Batsmen";
                            else if (playingRole.equals("all"))
                                playingRole = "All Rounder";
                            else if (playingRole.equals("bowl"))
                                playingRole = "Bowler";
                            else if (playingRole.equals("wk"))
                                playingRole = "Wicket Keeper";
                            player.role = playingRole;
                            player.playerType = 2;
                            // Players added before a failing element stay in the list.
                            players.add(player);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The return value is only passed to the superclass's onPostExecute; the callback gets the
        // list, not this string.
        return "";

    }

    @Override
    public final void onPostExecute(String response)
    {
        super.onPostExecute(response);

        if (callback != null)
            callback.onItemsLoaded(players);
    }
}
