/*
 * Pulls values from Firebase Remote Config and copies the recognised ones into the shared
 * CricketDataStore instance and into the static URL fields of ApiUrls, then tells the caller to
 * carry on starting up. The constructor does all the work: it applies fetch settings, starts
 * fetchAndActivate, and on completion walks every active key. Code that reads those endpoints
 * should only run after initializeApp, since before that the fields hold whatever values they had
 * already.
 */
package app.commentary;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.Holder;
import app.callback.CricketDataStore;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.onesignal.p3_2;

import java.util.Map;

public final class RemoteConfigLoader {
    public ConfigCallback callback;
    public Context context;
    /**
     * Shared singleton, so the values written below are seen by every other caller of getInstance.
     */
    public CricketDataStore config = CricketDataStore.getInstance();

    /**
     * Declares no methods; the completion call reaches the caller through a cast to Holder
     * instead.
     */
    public interface ConfigCallback {
    }

    public RemoteConfigLoader(AppCompatActivity activity, Holder callback) {
        this.context = activity;
        this.callback = callback;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Cached values younger than five seconds are reused rather than fetched again.
        settingsBuilder.setMinimumFetchIntervalInSeconds(5L); // Set a minimum fetch interval
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // Fetch the remote config values and activate them
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            for (Map.Entry<String, FirebaseRemoteConfigValue> entry : remoteConfig.getAll().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue().asString();

                // Keys with no matching branch are ignored. Each matched key overwrites its field
                // with the string exactly as given, even when it is empty.
                if (key.equals("fam_adimg")) {
                    config.AD_BANNER_IMAGE = value;
                } else if (key.equals("fam_server")) {
                    config.baseUrl = value;
                } else if (key.equals("fam_clk")) {
                    config.CLICK_LINK = value;
                } else if (key.equals("fam_ad_clk")) {
                    config.AD_LINK = value;
                } else if (key.equals("livescore")) {
                    ApiUrls.liveScoreUrl = value;
                } else if (key.equals("liveball")) {
                    ApiUrls.liveCommentaryUrl = value;
                } else if (key.equals("fixtures")) {
                    ApiUrls.matchesUrl = value;
                } else if (key.equals("series")) {
                    ApiUrls.SERIES_URL = value;
                } else if (key.equals("match_info")) {
                    ApiUrls.matchInfoUrl = value;
                } else if (key.equals("squad")) {
                    ApiUrls.squadsUrl = value;
                } else if (key.equals("points")) {
                    ApiUrls.standingsUrl = value;
                } else if (key.equals("stats")) {
                    ApiUrls.STATS_URL = value;
                } else if (key.equals("rankings")) {
                    ApiUrls.rankingsUrl = value;
                } else if (key.equals("team_search")) {
                    ApiUrls.TEAMS_URL = value;
                } else if (key.equals("scorecard")) {
                    ApiUrls.scorecardUrl = value;
                } else if (key.equals("commentary")) {
                    ApiUrls.commentaryUrl = value;
                } else if (key.equals("history")) {
                    ApiUrls.seriesHistoryUrl = value;
                } else if (key.equals("news")) {
                    config.NEWS_URL = value;
                } else if (key.equals("video")) {
                    config.VIDEO_URL = value;
                } else if (key.equals("profile")) {
                    ApiUrls.playerBioUrl = value;
                } else if (key.equals("players_search")) {
                    ApiUrls.PLAYERS_URL = value;
                } else if (key.equals("partnershipinfo")) {
                    ApiUrls.batterBowlerUrl = value;
                } else if (key.equals("customtitle")) {
                    config.CUSTOM_TITLE = value;
                }
            }
            // Runs only after the loop, so the caller's startup code sees the updated fields. The
            // cast works because the Holder passed in is what the field stores as a
            // ConfigCallback.
            if (callback != null) {
                ((Holder) this.callback).initializeApp(this);
            }
        }).addOnFailureListener(new p3_2());

    }

}
