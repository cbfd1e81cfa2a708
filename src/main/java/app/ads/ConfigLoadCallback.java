/*
 * Handles the end of a remote config fetch. On success it parses the response body as JSON and
 * copies values from its "ads", "app" and "con" objects into the loader's CricketDataStore, the
 * AppStateHolder singleton and static ApiUrls fields, decrypting each "con" value with the key
 * read from "app". It then compares the configured versions with the installed package version.
 * The numeric status "s" picks the splash screen's next step: an install dialog, a server-error
 * dialog, an update dialog or a consent form. An unsuccessful task changes nothing and shows
 * nothing.
 */
package app.ads;

import android.content.pm.PackageInfo;

import app.callback.AppStateHolder;
import app.callback.ConsentFormController;
import app.callback.CricketDataStore;
import app.callback.StringCrypto;
import app.commentary.ApiUrls;
import app.commentary.RemoteConfigLoader;
import app.callback.BioHost;
import app.callback.Holder;
import app.screens.SplashFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import remote.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import cricket.model.CategoryModel;

/**
 * Both fields are typed Object and cast back in onComplete, so the loader must be a
 * RemoteConfigLoader whose callback is a Holder targeting a SplashFragment, or the casts fail.
 */
public final class ConfigLoadCallback implements OnCompleteListener {

    public final Object loader;
    public final Object response;

    public ConfigLoadCallback(Object loader, Response response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigLoader configLoader = (RemoteConfigLoader) this.loader;
        Response response = (Response) this.response;
        configLoader.getClass();
        if (task.isSuccessful()) {
            // Any exception not caught by an inner block, such as a missing "ads", "app" or "con"
            // object or a non-numeric "s" or "v", stops every later step; the splash then shows
            // the no-internet dialog instead.
            try {
                // getBody must hold JSON object text; otherwise the JSONException reaches the
                // outer catch before any field is written.
                JSONObject root = new JSONObject(response.getBody());
                JSONObject adsConfig = root.optJSONObject("ads");
                CricketDataStore cricketDataStore = configLoader.config;
                String statRuns = adsConfig.optString("b");
                cricketDataStore.statRuns = statRuns;
                // When "cb" is absent, statWickets takes the "b" value, so {"b":"x"} sets both
                // fields to "x". Other missing keys become empty strings through optString.
                cricketDataStore.statWickets = adsConfig.optString("cb", statRuns);
                configLoader.config.statOvers = adsConfig.optString("i");
                configLoader.config.statBoundaries = adsConfig.optString("n");
                configLoader.config.statSixes = adsConfig.optString("v");
                configLoader.config.statFours = adsConfig.optString("o");
                configLoader.config.statCatches = adsConfig.optString("bf");
                configLoader.config.statStumpings = adsConfig.optString("if");
                configLoader.config.statMaidens = adsConfig.optString("nf");
                CricketDataStore bannerStore = configLoader.config;
                // The banner stays off only when "n" and "nf" are both exactly "0" and
                // playerProfiles is empty. A missing key reads as an empty string and so turns the
                // banner on: n="0" with nf absent gives true. This depends on the two fields
                // written above, and the version check further down can still clear it.
                bannerStore.showBanner = (bannerStore.statBoundaries.equals("0") && configLoader.config.statMaidens.equals("0") && configLoader.config.playerProfiles.size() <= 0) ? false : true;
                JSONObject appConfig = root.optJSONObject("app");
                configLoader.config.isLoading = appConfig.optBoolean("sao");
                // Absent numbers fall back to 0 for "fst" and 5 for "ar". Absent booleans are
                // false, except "create", which defaults to true.
                configLoader.config.pageIndex = appConfig.optInt("fst");
                configLoader.config.isAdsEnabled = appConfig.optBoolean("fb", false);
                configLoader.config.adFrequency = appConfig.optInt("ar", 5);
                configLoader.config.isPremium = appConfig.optBoolean("iu", false);
                // Only 501 and 502 are treated specially below; any other integer takes the normal
                // path with the version checks.
                int status = Integer.parseInt(appConfig.optString("s"));
                // Used only on the normal path, where it is passed to the update dialog.
                boolean updateFlag = appConfig.optBoolean("f");
                // Used only when the status is 501.
                String installInfo = appConfig.optString("c");
                double latestVersion = Double.parseDouble(appConfig.optString("v"));
                // Without "va" the threshold is 1.0, so any installed versionName that parses to
                // 1.0 or more clears isPremium, showBanner and AppStateHolder.isReady below.
                double thresholdVersion = Double.parseDouble(appConfig.optString("va", "1.0"));
                // This one key is used for every "con" decryption below.
                String decryptionKey = appConfig.optString("k");
                configLoader.config.seriesCode = appConfig.optString("iptext");
                configLoader.config.seriesId = appConfig.optInt("ipid");
                configLoader.config.isFirstLaunch = appConfig.optBoolean("create", true);
                configLoader.config.isDarkTheme = appConfig.optBoolean("isbd", false);
                try {
                    // selectedSeries is replaced only when "dat" is present; otherwise the store
                    // keeps its previous value. "dai" and "dap" default to empty strings.
                    if (appConfig.has("dat")) {
                        configLoader.config.selectedSeries = new CategoryModel();
                        configLoader.config.selectedSeries.name = appConfig.optString("dat");
                        configLoader.config.selectedSeries.id = appConfig.optString("dai");
                        configLoader.config.selectedSeries.position = appConfig.optString("dap");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Quiz settings are optional. A failure here is logged, and parsing goes on with
                // the "con" object.
                try {
                    AppStateHolder.getInstance().isReady = appConfig.optBoolean("isq", false);
                    AppStateHolder.getInstance().quizLink = appConfig.optString("ql");
                    AppStateHolder stateHolder = AppStateHolder.getInstance();
                    appConfig.optString("qt", "IPL Quiz");
                    stateHolder.getClass();
                    // The list is cleared before refilling, so a repeated callback does not stack
                    // images from an earlier config. An absent or non-array "qi" leaves the list
                    // empty.
                    AppStateHolder.getInstance().quizImages.clear();
                    JSONArray quizItems = appConfig.optJSONArray("qi");
                    if (quizItems != null) {
                        for (int i = 0; i < quizItems.length(); i++) {
                            AppStateHolder.getInstance().quizImages.add(quizItems.optString(i));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JSONObject encryptedConfig = root.optJSONObject("con");
                // Each "con" entry is read as a string and decrypted with the key from "app". In
                // this run, a throwing decrypt stops all remaining steps, including the splash
                // decision.
                configLoader.config.assetBaseUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("gab"));
                configLoader.config.headline = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("gm"));
                configLoader.config.subtitle = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("gl"));
                configLoader.config.venueName = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("sc"));
                configLoader.config.venueCity = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("sq"));
                configLoader.config.liveCommentaryUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cm"));
                // Some results go to static ApiUrls fields, which the whole process shares, rather
                // than to this loader's store.
                ApiUrls.seriesMatchesUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("sml"));
                configLoader.config.umpireNames = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("stl"));
                ApiUrls.statsUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("ssl"));
                configLoader.config.matchStatus = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("pt"));
                ApiUrls.playerStatsUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("pc"));
                configLoader.config.groundName = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("pse"));
                configLoader.config.seasonName = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("ss"));
                configLoader.config.tournamentName = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("ssi"));
                configLoader.config.countryName = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("sp"));
                configLoader.config.teamOneName = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("rk"));
                CricketDataStore storeForTl = configLoader.config;
                StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("tl"));
                storeForTl.getClass();
                ApiUrls.MATCHES_URL = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("tml"));
                configLoader.config.teamOneScore = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("td"));
                configLoader.config.teamTwoScore = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("iu"));
                configLoader.config.fantasyApiUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("ad"));
                configLoader.config.teamTwoOvers = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("fi"));
                CricketDataStore storeForFt = configLoader.config;
                StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("ft"));
                storeForFt.getClass();
                configLoader.config.battingTeam = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("rf"));
                configLoader.config.bowlingTeam = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cp"));
                // These keys are guarded separately. The first failure is logged and skips only
                // the rest of this block, so the version check and the splash decision still run.
                try {
                    ApiUrls.matchListAltUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfml"));
                    configLoader.config.privacyUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfmi"));
                    ApiUrls.matchSquadsUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfmsn"));
                    configLoader.config.supportEmail = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfmd"));
                    configLoader.config.fallbackCommentaryUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfmb"));
                    configLoader.config.matchCommentaryUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfcm"));
                    configLoader.config.userName = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfms"));
                    ApiUrls.rankingsAltUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfrn"));
                    ApiUrls.squadAltUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfts"));
                    configLoader.config.lastSyncTime = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cfmls"));
                    configLoader.config.timezone = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cept"));
                    configLoader.config.languageCode = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cet"));
                    ApiUrls.matchPlayersUrl = StringCrypto.decrypt(decryptionKey, encryptedConfig.optString("cepi"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An absent "my" gives null, which the normal path still stores in the splash
                // fragment.
                JSONArray myItems = root.optJSONArray("my");
                boolean updateAvailable = false;
                // 501 and 502 lead straight to their own dialogs, so the installed version is not
                // read for them.
                if (status != 501 && status != 502) {
                    try {
                        PackageInfo packageInfo = configLoader.context.getPackageManager().getPackageInfo(configLoader.context.getPackageName(), 0);
                        // versionName is parsed as a double: latest 2.1 against installed "2.0"
                        // sets updateAvailable. A name such as "1.2.3" fails to parse and is
                        // logged, and then neither check applies.
                        if (latestVersion > Double.parseDouble(packageInfo.versionName)) {
                            updateAvailable = true;
                        }
                        // Reaching the threshold overrides values set earlier in this method. With
                        // "va" 1.5 and installed "1.5", isPremium, showBanner and isReady all
                        // become false.
                        if (thresholdVersion <= Double.parseDouble(packageInfo.versionName)) {
                            configLoader.config.isPremium = false;
                            configLoader.config.showBanner = false;
                            AppStateHolder.getInstance().isReady = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The target is not checked here. If it is null, the next line throws, and the
                // outer catch finds the same null and shows no dialog.
                SplashFragment splashFragment = (SplashFragment) ((Holder) configLoader.callback).target;
                splashFragment.getClass();
                // Any failure while opening the chosen screen falls back to the no-internet
                // dialog.
                try {
                    if (status == 501) {
                        splashFragment.showInstallDialog(installInfo);
                    } else if (status == 502) {
                        splashFragment.showServerErrorDialog();
                    } else {
                        // Stored only on the normal path, and before either next screen is opened.
                        splashFragment.jsonData = myItems;
                        if (updateAvailable) {
                            splashFragment.showUpdateDialog(updateFlag);
                        } else {
                            // Without an update, consent handling starts with the fragment's
                            // activity and a BioHost of kind 4 wrapping the fragment.
                            new ConsentFormController(splashFragment.getAppActivity(), new BioHost(splashFragment, 4));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    splashFragment.showNoInternetDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // As when a dialog fails above; only a splash screen still shown can show it.
                SplashFragment splashFragment = (SplashFragment) ((Holder) configLoader.callback).target;
                if (splashFragment != null && splashFragment.isAdded()) {
                    splashFragment.showNoInternetDialog();
                }
            }
        }
    }
}
