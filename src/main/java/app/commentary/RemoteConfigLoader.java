package app.commentary;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.home.Holder;
import app.callback.CricketDataStore;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.onesignal.p3_2;

import java.util.Map;

/**
 * Applies Firebase Remote Config values to the shared CricketDataStore, then calls initializeApp
 * on the holder.
 */
public final class RemoteConfigLoader {
    public ConfigCallback callback;
    public Context context;
    public CricketDataStore config = CricketDataStore.getInstance();

    public interface ConfigCallback {
    }

    public RemoteConfigLoader(AppCompatActivity activity, Holder callback) {
        this.context = activity;
        this.callback = callback;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A 5-second minimum lets almost every start fetch fresh values instead of the cached set.
        settingsBuilder.setMinimumFetchIntervalInSeconds(5L); // Set a minimum fetch interval
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // Fetch the remote config values and activate them
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            for (Map.Entry<String, FirebaseRemoteConfigValue> entry : remoteConfig.getAll().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue().asString();

                // Keys not listed below are ignored; a missing key leaves the store's current
                // value in place.
                if (key.equals("fam_adimg")) {
                    config.AD_BANNER_IMAGE = value;
                } else if (key.equals("fam_server")) {
                    config.SERVER = value;
                } else if (key.equals("fam_clk")) {
                    config.CLICK_LINK = value;
                } else if (key.equals("fam_ad_clk")) {
                    config.AD_LINK = value;
                } else if (key.equals("livescore")) {
                    config.LIVESCORE_URL = value;
                } else if (key.equals("liveball")) {
                    config.LIVEBALL_URL = value;
                } else if (key.equals("fixtures")) {
                    config.FIXTURE_URL = value;
                } else if (key.equals("series")) {
                    config.SERIES_URL = value;
                } else if (key.equals("match_info")) {
                    config.MATCHINFO_URL = value;
                } else if (key.equals("squad")) {
                    config.SQUAD_URL = value;
                } else if (key.equals("points")) {
                    config.POINTS_URL = value;
                } else if (key.equals("stats")) {
                    config.STATS_URL = value;
                } else if (key.equals("rankings")) {
                    config.RANKINGS_URL = value;
                } else if (key.equals("team_search")) {
                    config.TEAMSEARCH_URL = value;
                } else if (key.equals("scorecard")) {
                    config.SCORECARD_URL = value;
                } else if (key.equals("commentary")) {
                    config.COMMENTARY_URL = value;
                } else if (key.equals("history")) {
                    config.HISTORY_URL = value;
                } else if (key.equals("news")) {
                    config.NEWS_URL = value;
                } else if (key.equals("video")) {
                    config.VIDEO_URL = value;
                } else if (key.equals("profile")) {
                    config.PROFILE_URL = value;
                } else if (key.equals("players_search")) {
                    config.PLAYERS_URL = value;
                } else if (key.equals("partnershipinfo")) {
                    config.PARTNERSHIP_URL = value;
                } else if (key.equals("customtitle")) {
                    config.CUSTOM_TITLE = value;
                }
            }
            if (callback != null) {
                ((Holder) this.callback).initializeApp();
            }
        }).addOnFailureListener(new p3_2());

    }

}
