/*
 * Reloads appState.categories from the fantasy API's "catnew" request on a background thread. When
 * the task finishes, it asks the SportsFragment behind the listener to populate its sports list. A
 * failed request or a failed parse leaves categories empty or partly filled.
 */
package app.commentary;

import android.os.AsyncTask;

import app.base.BackgroundTask;

import app.screens.SportsFragment;

import cricket.model.CategoryModel;

import app.callback.NavigationListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public final class SportsLoader extends BackgroundTask {
    public Callback callback;

    public SportsLoader(NavigationListener listener) {
        this.callback = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public String doInBackground(String... values) {
        try {
            String response;

            // A fresh list replaces the old one before fetching, so on failure categories is empty
            // or partly filled.
            appState.categories = new ArrayList();

            HashMap params = new HashMap();
            params.put("f", "catnew");
            response = HttpHelper.get(params, appState.fantasyApiUrl);

            // The response must be a top-level JSON array; any other shape throws, and categories
            // stays empty.
            JSONArray json = new JSONArray(response);
            for (int i = 0; i < json.length(); i++) {
                appState.categories.add(new CategoryModel(json.optJSONObject(i)));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        Callback loadCallback = callback;
        if (loadCallback != null) {
            // Requires that the listener's target is a SportsFragment; any other target throws
            // ClassCastException here.
            SportsFragment fragment = (SportsFragment) ((NavigationListener) loadCallback).target;
            fragment.populateSports();
        }
    }

    /**
     * Declares no methods; it only types the callback field, and NavigationListener is stored in
     * it.
     */
    public interface Callback {
    }
}
