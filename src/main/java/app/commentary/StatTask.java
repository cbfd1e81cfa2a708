/*
 * Fetches the stat groups for one entity and flattens them into a list of Stat rows for the
 * listener. Each group gives one header row, followed by one row per entry of that group's types
 * object. The constructor starts the work on the thread pool, and onPostExecute delivers the list,
 * which is empty on any failure.
 */
package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;
import app.screens.ClickHandler;
import app.callback.ItemsCallback;

import icc.aava.model.Stat;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatTask extends BackgroundTask {
    public int entityId;
    public ItemsCallback<Stat> listener;
    public ArrayList<Stat> stats = new ArrayList<>();

    public StatTask(int entityId, ClickHandler handler) {
        this.entityId = entityId;
        this.listener = handler;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (this.listener != null) {
            this.listener.onItemsLoaded(this.stats);
        }
    }

    @Override
    public final String doInBackground(String... urls) {
        try {
            // The text id in the stats URL template becomes entityId.
            String response = HttpHelper.get(null, ApiUrls.statsUrl.replace("id", "" + this.entityId));
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("ok")) {
                    JSONArray statTypes = jsonObject.optJSONObject("response").optJSONArray("stat_types");
                    if (statTypes.length() > 0) {
                        for (int i = 0; i < statTypes.length(); i++) {
                            JSONObject statTypeObj = statTypes.optJSONObject(i);
                            // A header row has an empty value and the group title in both name and
                            // unit; sortOrder 1 marks it apart from the entry rows, which use 2.
                            Stat header = new Stat();
                            header.value = "";
                            header.unit = statTypeObj.optString("group_title");
                            header.name = statTypeObj.optString("group_title");
                            header.sortOrder = 1;
                            
                            this.stats.add(header);
                            
                            JSONObject typesObj = statTypeObj.optJSONObject("types");
                            Iterator<String> keys = typesObj.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = typesObj.optString(key);
                                Stat stat = new Stat();
                                // Entry rows put the JSON key into value and the JSON value into
                                // unit, while name repeats the group title so each entry can be
                                // matched to its header.
                                stat.value = key;
                                stat.name = statTypeObj.optString("group_title");
                                stat.unit = value;
                                stat.sortOrder = 2;
                                this.stats.add(stat);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        // Always returns null; the stats list itself is the result.
        return null;
    }
}
