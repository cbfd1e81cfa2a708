package app.commentary;

import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvatro.my.team.view.RRRImageView;
import com.onesignal.h3_2;

import icc.aava.model.Info;

import app.base.AdFragment;
import app.base.BackgroundTask;
import cricket.model.BattingStats;
import cricket.model.BowlingStats;
import cricket.model.FormatStats;
import app.screens.PlayerDetailFragment;
import app.screens.ClickHandler;

import org.json.JSONObject;

/**
 * Fills the shared appState.newsItems list with at most one Info, one BattingStats and one
 * BowlingStats, in that order. The owning PlayerDetailFragment then renders them.
 */
public final class PlayerStatsTask extends BackgroundTask {
    public StatsCallback callback;
    public String defaultValue = "-";
    public int playerId;

    public PlayerStatsTask(int i, ClickHandler statsCallback) {
        this.playerId = i;
        this.callback = statsCallback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... objArr) {
        try {
            // Cleared before the request, so a failed fetch leaves an empty list and the fragment
            // shows the empty state.
            this.appState.newsItems.clear();
            String str = HttpHelper.get(null, ApiUrls.playerStatsUrl.replace("id", "" + this.playerId));
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.getString("status").equals("ok")) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("response");
                    if (optJSONObject.has("player")) {
                        JSONObject optJSONObject2 = optJSONObject.optJSONObject("player");
                        // Info fields are reused for player fields. For example, first_name goes
                        // to description and birthdate goes to country; readers must use this
                        // mapping.
                        Info info = new Info();
                        info.id = optJSONObject2.optInt("pid");
                        info.title = optJSONObject2.optString("title");
                        info.subtitle = optJSONObject2.optString("short_name");
                        info.description = optJSONObject2.optString("first_name");
                        info.venue = optJSONObject2.optString("last_name");
                        info.city = optJSONObject2.optString("middle_name");
                        try {
                            // A birthdate starting with 0000 stands for an unknown date and is
                            // stored as empty.
                            if (optJSONObject2.optString("birthdate").startsWith("0000")) {
                                info.country = "";
                            } else {
                                info.country = optJSONObject2.optString("birthdate");
                            }
                        } catch (Exception e) {
                            info.country = "";
                            e.printStackTrace();
                        }
                        info.startDate = optJSONObject2.optString("birthplace");
                        info.endDate = optJSONObject2.optString("playing_role");
                        info.imageUrl = optJSONObject2.optString("batting_style");
                        info.status = optJSONObject2.optString("bowling_style");
                        info.format = optJSONObject2.optString("nationality");
                        this.appState.newsItems.add(info);
                    }
                    if (optJSONObject.has("batting")) {
                        JSONObject optJSONObject3 = optJSONObject.optJSONObject("batting");
                        BattingStats battingStats = new BattingStats();
                        // A missing format leaves that field null instead of a FormatStats filled
                        // with "-".
                        if (optJSONObject3.has("test")) {
                            battingStats.test = parseBattingStats(optJSONObject3.optJSONObject("test"));
                        }
                        if (optJSONObject3.has("odi")) {
                            battingStats.odi = parseBattingStats(optJSONObject3.optJSONObject("odi"));
                        }
                        if (optJSONObject3.has("t20i")) {
                            battingStats.t20i = parseBattingStats(optJSONObject3.optJSONObject("t20i"));
                        }
                        if (optJSONObject3.has("t20")) {
                            battingStats.t20 = parseBattingStats(optJSONObject3.optJSONObject("t20"));
                        }
                        this.appState.newsItems.add(battingStats);
                    }
                    if (optJSONObject.has("bowling")) {
                        JSONObject optJSONObject4 = optJSONObject.optJSONObject("bowling");
                        BowlingStats bowlingStats = new BowlingStats();
                        if (optJSONObject4.has("test")) {
                            bowlingStats.test = parseBowlingStats(optJSONObject4.optJSONObject("test"));
                        }
                        if (optJSONObject4.has("odi")) {
                            bowlingStats.odi = parseBowlingStats(optJSONObject4.optJSONObject("odi"));
                        }
                        if (optJSONObject4.has("t20i")) {
                            bowlingStats.t20i = parseBowlingStats(optJSONObject4.optJSONObject("t20i"));
                        }
                        if (optJSONObject4.has("t20")) {
                            bowlingStats.t20 = parseBowlingStats(optJSONObject4.optJSONObject("t20"));
                        }
                        this.appState.newsItems.add(bowlingStats);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String obj) {
        super.onPostExecute(obj);
        StatsCallback statsCallback = this.callback;
        if (statsCallback != null) {
            PlayerDetailFragment fragment = (PlayerDetailFragment) ((ClickHandler) statsCallback).target;
            try {
                if (fragment.getAppActivity() != null && !fragment.getAppActivity().isFinishing()) {
                    try {
                        fragment.binding.viewLoader.imageView.setVisibility(View.GONE);
                        if (fragment.appState.newsItems.size() > 0) {
                            fragment.binding.contentLinear.setVisibility(View.VISIBLE);
                            int i = 0;
                            // Show the name and picture from the first player entry.
                            while (i < fragment.appState.newsItems.size()) {
                                if (!(fragment.appState.newsItems.get(i) instanceof Info)) {
                                    i++;
                                    continue;
                                }
                                Info info = (Info) fragment.appState.newsItems.get(i);
                                fragment.binding.name.setText("" + info.description);
                                h3_2.f();
                                AppCompatActivity activity = fragment.getAppActivity();
                                String imageId = "" + info.id;
                                RRRImageView view = fragment.binding.image;
                                h3_2.e(activity, imageId, view);
                                fragment.binding.imageLinear.setBackgroundColor(Color.TRANSPARENT);
                                break;
                            }
                            fragment.showStats();
                            return;
                        }
                        fragment.binding.noDataText.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every missing field becomes "-" so the UI can show it as is. Values stay strings, with no
     * numeric parsing.
     */
    public final FormatStats parseBattingStats(JSONObject jSONObject) {
        try {
            FormatStats battingStats = new FormatStats();
            battingStats.matches = jSONObject.optString("matches", this.defaultValue);
            battingStats.innings = jSONObject.optString("innings", this.defaultValue);
            battingStats.notOut = jSONObject.optString("notout", this.defaultValue);
            battingStats.runs = jSONObject.optString("runs", this.defaultValue);
            battingStats.balls = jSONObject.optString("balls", this.defaultValue);
            battingStats.highest = jSONObject.optString("highest", this.defaultValue);
            battingStats.hundreds = jSONObject.optString("run100", this.defaultValue);
            battingStats.fifties = jSONObject.optString("run50", this.defaultValue);
            battingStats.fours = jSONObject.optString("run4", this.defaultValue);
            battingStats.sixes = jSONObject.optString("run6", this.defaultValue);
            battingStats.average = jSONObject.optString("average", this.defaultValue);
            battingStats.strikeRate = jSONObject.optString("strike", this.defaultValue);
            battingStats.catches = jSONObject.optString("catches", this.defaultValue);
            return battingStats;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The same "-" default applies as for batting; only the bowling keys differ.
     */
    public final FormatStats parseBowlingStats(JSONObject jSONObject) {
        try {
            FormatStats bowlingStats = new FormatStats();
            bowlingStats.matches = jSONObject.optString("matches", this.defaultValue);
            bowlingStats.innings = jSONObject.optString("innings", this.defaultValue);
            bowlingStats.balls = jSONObject.optString("balls", this.defaultValue);
            bowlingStats.overs = jSONObject.optString("overs", this.defaultValue);
            bowlingStats.runs = jSONObject.optString("runs", this.defaultValue);
            bowlingStats.wickets = jSONObject.optString("wickets", this.defaultValue);
            bowlingStats.bestInning = jSONObject.optString("bestinning", this.defaultValue);
            bowlingStats.bestMatch = jSONObject.optString("bestmatch", this.defaultValue);
            bowlingStats.economy = jSONObject.optString("econ", this.defaultValue);
            bowlingStats.average = jSONObject.optString("average", this.defaultValue);
            bowlingStats.strikeRate = jSONObject.optString("strike", this.defaultValue);
            bowlingStats.fourWickets = jSONObject.optString("wicket4i", this.defaultValue);
            bowlingStats.fiveWickets = jSONObject.optString("wicket5i", this.defaultValue);
            bowlingStats.tenWickets = jSONObject.optString("wicket10m", this.defaultValue);
            bowlingStats.hatTricks = jSONObject.optString("hattrick", this.defaultValue);
            return bowlingStats;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface StatsCallback {}
}
