/*
 * Fetches the series list for a given id in the background and hands it to a callback as Series
 * objects. The constructor stores the id and starts the task on the shared thread pool right away;
 * doInBackground fills series from the JSON reply and onPostExecute passes that list to the
 * callback even when it stayed empty.
 */
package app.commentary;

import android.os.AsyncTask;

import app.callback.ItemsCallback;
import cricket.model.Series;
import app.callback.SeriesCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SeriesLoader extends app.base.BackgroundTask
{
    public ItemsCallback<Series> callback;
    public ArrayList<Series> series = new ArrayList<Series>();
    public int seriesId = 0;
    
    public SeriesLoader(int seriesId, SeriesCallback callback)
    {
        this.seriesId = seriesId;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final String doInBackground(String... f_url)
    {
        try
        {
            String url = ApiUrls.SERIES_URL.replace("id", "" + seriesId);
            // With a null map get adds an empty query, so the request URL ends in "?"; a null
            // reply leaves the list empty.
            String response = HttpHelper.get(null, url);
            if (response != null)
            {
                JSONObject json = new JSONObject(response);

                // A reply whose status is not "ok" adds nothing; one lacking the response object
                // or items array throws and is caught below.
                if (json.optString("status").equals("ok"))
                {
                    JSONObject result = json.optJSONObject("response");
                    JSONArray list = result.optJSONArray("items");
                    if (list.length() > 0)
                    {
                        for (int i = 0; i < list.length(); i++)
                        {
                            Series item = new Series();
                            // Only id, title, abbreviation and the dates are stored. The defaults
                            // are 0 and "" when a field is absent.
                            item.id = list.optJSONObject(i).optInt("cid", 0);
                            item.title = list.optJSONObject(i).optString("title", "");
                            item.abbr = list.optJSONObject(i).optString("abbr", "");
                            item.dateStart = list.optJSONObject(i).optString("datestart", "");
                            item.dateEnd = list.optJSONObject(i).optString("dateend", "");
                            series.add(item);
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

        // With a null callback the result is dropped.
        if (callback != null)
            callback.onItemsLoaded(series);
    }
}
