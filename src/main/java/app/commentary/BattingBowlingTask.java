/*
 * Runs one network fetch on the thread pool as soon as it is constructed, parses the reply into
 * BatterBowlerPair objects kept on the shared appState, then on the main thread calls setupPager
 * on the host's FormFragment. The background step fills appState.batterBowlerPairs before the
 * main-thread step runs, so the pager setup sees the finished list.
 */
package app.commentary;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.BackgroundTask;
import app.messaging.ListHost;
import cricket.model.BatterBowlerPair;
import app.screens.FormFragment;

/**
 * Fetches batter and bowler pairs for appState.fantasyTeam into the shared
 * appState.batterBowlerPairs, then rebuilds the owning FormFragment's pager.
 */
public final class BattingBowlingTask extends BackgroundTask {
    public BattingBowlingCallback callback;

    public BattingBowlingTask(ListHost host) {
        this.callback = host;
        // Starts at once, so the callback must already be set; as with any AsyncTask launch, this
        // must be called on the main thread.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... objArr) {
        JSONObject json;
        try {
            String response = HttpHelper.get(null, ApiUrls.batterBowlerUrl.replace("id", "" + this.appState.fantasyTeam.id));
            // Emptying the old list before the field is replaced means any other holder of the old
            // reference sees it empty; a null reply or a false status leaves the new list empty,
            // and a parse failure mid-loop keeps the pairs read so far.
            this.appState.batterBowlerPairs.clear();
            this.appState.batterBowlerPairs = new ArrayList<>();
            if (response != null) {
                json = new JSONObject(response);
                if (json.getBoolean("status")) {
                    JSONArray pairs = json.optJSONArray("data");
                    for (int i = 0; i < pairs.length(); i++) {
                        BatterBowlerPair batterBowlerPair = new BatterBowlerPair();
                        batterBowlerPair.parseBatsman(pairs.optJSONObject(i).optJSONObject("batsman"));
                        batterBowlerPair.parseBowlers(pairs.optJSONObject(i).optJSONArray("bowler"));
                        this.appState.batterBowlerPairs.add(batterBowlerPair);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onPostExecute(String obj) {
        super.onPostExecute(obj);
        BattingBowlingCallback battingBowlingCallback = this.callback;
        if (battingBowlingCallback != null) {
            // Assumes the callback is a ListHost whose target is a FormFragment; any other type
            // throws ClassCastException here on the main thread.
            FormFragment fragment = (FormFragment) ((ListHost) battingBowlingCallback).target;
            fragment.setupPager();
        }
    }

    public interface BattingBowlingCallback {}
}
