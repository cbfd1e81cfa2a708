/*
 * Loads a player's profile and career figures in the background into the shared
 * appState.playerStatsRows, then on the main thread shows the name and picture and calls showStats
 * on the host's PlayerDetailFragment. The rows list is cleared at the start of each run and read
 * back in onPostExecute, so it is the channel between the two steps. parseBattingStats and
 * parseBowlingStats turn one format's JSON object into a FormatStats whose missing keys read as
 * defaultValue.
 */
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
 * Fills the shared appState.playerStatsRows list with at most one Info, one BattingStats and one
 * BowlingStats, in that order. The owning PlayerDetailFragment then renders them.
 */
public final class PlayerStatsTask extends BackgroundTask {
    public StatsCallback callback;
    /**
     * Text stored for every stat key the server leaves out.
     */
    public String defaultValue = "-";
    public int playerId;

    /**
     * Starts at once on the thread pool; like any AsyncTask launch it must be called on the main
     * thread.
     */
    public PlayerStatsTask(int playerId, ClickHandler callback) {
        this.playerId = playerId;
        this.callback = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... objArr) {
        try {
            // Cleared before the request so a failed or empty reply leaves no rows from an earlier
            // player and the no-data text appears.
            this.appState.playerStatsRows.clear();
            String response = HttpHelper.get(null, ApiUrls.playerStatsUrl.replace("id", "" + this.playerId));
            if (response != null) {
                JSONObject json = new JSONObject(response);
                // getString throws when status is missing; that, a null response object or any
                // later error ends in the catch, keeping the rows added so far.
                if (json.getString("status").equals("ok")) {
                    JSONObject data = json.optJSONObject("response");
                    if (data.has("player")) {
                        JSONObject player = data.optJSONObject("player");
                        // Info's general-purpose fields carry the player's details; description
                        // gets the first name, which onPostExecute shows as the name, and id gets
                        // pid, which is passed on for the picture.
                        Info info = new Info();
                        info.id = player.optInt("pid");
                        info.title = player.optString("title");
                        info.subtitle = player.optString("short_name");
                        info.description = player.optString("first_name");
                        info.venue = player.optString("last_name");
                        info.city = player.optString("middle_name");
                        try {
                            // A birthdate starting with 0000 is stored as empty; any other value
                            // is kept as sent.
                            if (player.optString("birthdate").startsWith("0000")) {
                                info.country = "";
                            } else {
                                info.country = player.optString("birthdate");
                            }
                        } catch (Exception e) {
                            info.country = "";
                            e.printStackTrace();
                        }
                        info.startDate = player.optString("birthplace");
                        info.endDate = player.optString("playing_role");
                        info.imageUrl = player.optString("batting_style");
                        info.status = player.optString("bowling_style");
                        info.format = player.optString("nationality");
                        this.appState.playerStatsRows.add(info);
                    }
                    if (data.has("batting")) {
                        JSONObject batting = data.optJSONObject("batting");
                        BattingStats battingStats = new BattingStats();
                        // Only formats present in the reply are parsed; the rest are not assigned
                        // here. A format whose value is not a JSON object hands null to the
                        // parser, which catches the failure and returns null for that format.
                        if (batting.has("test")) {
                            battingStats.test = parseBattingStats(batting.optJSONObject("test"));
                        }
                        if (batting.has("odi")) {
                            battingStats.odi = parseBattingStats(batting.optJSONObject("odi"));
                        }
                        if (batting.has("t20i")) {
                            battingStats.t20i = parseBattingStats(batting.optJSONObject("t20i"));
                        }
                        if (batting.has("t20")) {
                            battingStats.t20 = parseBattingStats(batting.optJSONObject("t20"));
                        }
                        // The batting row is added even when it holds no format at all.
                        this.appState.playerStatsRows.add(battingStats);
                    }
                    if (data.has("bowling")) {
                        JSONObject bowling = data.optJSONObject("bowling");
                        BowlingStats bowlingStats = new BowlingStats();
                        // Same per-format rule as batting, using parseBowlingStats.
                        if (bowling.has("test")) {
                            bowlingStats.test = parseBowlingStats(bowling.optJSONObject("test"));
                        }
                        if (bowling.has("odi")) {
                            bowlingStats.odi = parseBowlingStats(bowling.optJSONObject("odi"));
                        }
                        if (bowling.has("t20i")) {
                            bowlingStats.t20i = parseBowlingStats(bowling.optJSONObject("t20i"));
                        }
                        if (bowling.has("t20")) {
                            bowlingStats.t20 = parseBowlingStats(bowling.optJSONObject("t20"));
                        }
                        this.appState.playerStatsRows.add(bowlingStats);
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
            // Assumes the callback is a ClickHandler whose target is a PlayerDetailFragment;
            // otherwise the cast throws here, outside the try blocks below.
            PlayerDetailFragment fragment = (PlayerDetailFragment) ((ClickHandler) statsCallback).target;
            try {
                // Nothing is drawn when the fragment has lost its activity or the activity is
                // finishing.
                if (fragment.getAppActivity() != null && !fragment.getAppActivity().isFinishing()) {
                    try {
                        // The loader image is hidden before either the stats or the no-data text
                        // is shown.
                        fragment.binding.viewLoader.imageView.setVisibility(View.GONE);
                        if (fragment.appState.playerStatsRows.size() > 0) {
                            fragment.binding.contentLinear.setVisibility(View.VISIBLE);
                            int i = 0;
                            // Show the name and picture from the first player entry.
                            while (i < fragment.appState.playerStatsRows.size()) {
                                // Non-Info rows are skipped; doInBackground adds Info first, so
                                // when present it sits at index 0 and the loop stops there.
                                if (!(fragment.appState.playerStatsRows.get(i) instanceof Info)) {
                                    i++;
                                    continue;
                                }
                                Info info = (Info) fragment.appState.playerStatsRows.get(i);
                                fragment.binding.name.setText("" + info.description);
                                h3_2.f();
                                AppCompatActivity activity = fragment.getAppActivity();
                                // The player's pid, as text, is passed with the activity and the
                                // image view.
                                String imageId = "" + info.id;
                                RRRImageView view = fragment.binding.image;
                                h3_2.e(activity, imageId, view);
                                fragment.binding.imageLinear.setBackgroundColor(Color.TRANSPARENT);
                                break;
                            }
                            // showStats runs whenever any row exists, even without an Info row,
                            // and the early return keeps the no-data text hidden.
                            fragment.showStats();
                            return;
                        }
                        // Reached only when the rows list is empty.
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
     * Maps one format's batting JSON to FormatStats, every value read as text (optString converts
     * numbers) with defaultValue for missing keys; a null object makes the first read throw, and
     * then the method returns null.
     */
    public final FormatStats parseBattingStats(JSONObject json) {
        try {
            FormatStats battingStats = new FormatStats();
            battingStats.matches = json.optString("matches", this.defaultValue);
            battingStats.innings = json.optString("innings", this.defaultValue);
            battingStats.notOut = json.optString("notout", this.defaultValue);
            battingStats.runs = json.optString("runs", this.defaultValue);
            battingStats.balls = json.optString("balls", this.defaultValue);
            battingStats.highest = json.optString("highest", this.defaultValue);
            // Server keys differ from the field names: run100, run50, run4 and run6 feed hundreds,
            // fifties, fours and sixes, and strike feeds strikeRate.
            battingStats.hundreds = json.optString("run100", this.defaultValue);
            battingStats.fifties = json.optString("run50", this.defaultValue);
            battingStats.fours = json.optString("run4", this.defaultValue);
            battingStats.sixes = json.optString("run6", this.defaultValue);
            battingStats.average = json.optString("average", this.defaultValue);
            battingStats.strikeRate = json.optString("strike", this.defaultValue);
            battingStats.catches = json.optString("catches", this.defaultValue);
            return battingStats;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same scheme as parseBattingStats for bowling keys; overs, wickets and the best-figure fields
     * are filled only here, while batting-only fields such as highest are not assigned.
     */
    public final FormatStats parseBowlingStats(JSONObject json) {
        try {
            FormatStats bowlingStats = new FormatStats();
            bowlingStats.matches = json.optString("matches", this.defaultValue);
            bowlingStats.innings = json.optString("innings", this.defaultValue);
            bowlingStats.balls = json.optString("balls", this.defaultValue);
            bowlingStats.overs = json.optString("overs", this.defaultValue);
            bowlingStats.runs = json.optString("runs", this.defaultValue);
            bowlingStats.wickets = json.optString("wickets", this.defaultValue);
            bowlingStats.bestInning = json.optString("bestinning", this.defaultValue);
            bowlingStats.bestMatch = json.optString("bestmatch", this.defaultValue);
            bowlingStats.economy = json.optString("econ", this.defaultValue);
            bowlingStats.average = json.optString("average", this.defaultValue);
            bowlingStats.strikeRate = json.optString("strike", this.defaultValue);
            bowlingStats.fourWickets = json.optString("wicket4i", this.defaultValue);
            bowlingStats.fiveWickets = json.optString("wicket5i", this.defaultValue);
            bowlingStats.tenWickets = json.optString("wicket10m", this.defaultValue);
            bowlingStats.hatTricks = json.optString("hattrick", this.defaultValue);
            return bowlingStats;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface StatsCallback {}
}
