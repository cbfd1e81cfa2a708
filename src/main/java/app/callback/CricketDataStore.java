/*
 * Process-wide singleton holding the app's shared mutable state: current selections, screen
 * request codes, layout scaling bases, ad settings, loaded match lists and display strings. It
 * also has static helpers for dates and links. getInstance creates the object on the first call
 * without locking, and callers read and write the public fields directly. formatMatchStartTime
 * turns a UTC timestamp into a local-time sentence using isToday and isTomorrow, and
 * openUrlOrStore opens a web link or a store listing. scaleToWidth, scaleToHeight and
 * applyScaledTextStyle scale sizes from the 720 by 1280 design to referenceWidth and
 * referenceHeight.
 */
package app.callback;

import com.google.android.gms.ads.AdSize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cricket.model.BatterBowlerPair;
import cricket.model.CategoryModel;
import cricket.model.MatchSummary;
import cricket.model.Squad;
import cricket.model.SquadPlayer;
import cricket.model.PlayerData;

import icc.aava.model.Fantasy;
import icc.aava.model.Team;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class CricketDataStore {
    /**
     * Set by the first getInstance call and reused afterwards; nothing here clears it.
     */
    public static CricketDataStore instance;

    // ── State ──
    public int selectedTab = 0;
    public MatchSummary selectedMatch;

    public CategoryModel selectedSeries;

    /**
     * The screen the next MainActivity shows. It starts at the splash's code (both are 301), so a
     * cold start shows the splash; each screen change sets it to the code of the screen to open.
     */
    public int nextScreen = 301;
    /**
     * The screen codes run from 301 to 317 and from 320 to 328; the values 318 and 319 are not
     * assigned.
     */
    public int requestCodeSplash = 301;
    public int requestCodeHome = 302;
    public int requestCodeInterstitial = 303;
    public int requestCodeSports = 304;
    public int requestCodeMatchLists = 305;
    public int requestCodeSeriesDetail = 306;
    public int requestCodeRanking = 307;
    public int requestCodeTeams = 308;
    public int requestCodeSearch = 309;
    public int requestCodeMatchCentre = 310;
    public int requestCodePlayerProfile = 311;
    public int requestCodeFullCommentary = 312;
    public int requestCodeMatchSquads = 313;
    public int requestCodeTeamPage = 314;
    public int requestCodeStatList = 315;
    public int requestCodePlayerList = 316;
    public int requestCodeContestType = 317;
    public int requestCodeFantasyMatches = 320;
    public int requestCodeCategoryList = 321;
    public int requestCodeMatchImage = 322;
    public int requestCodeMatchAnalysis = 323;
    public int requestCodeForm = 324;
    public int requestCodeMakerTeam = 325;
    public int requestCodePlayerSelect = 326;
    public int requestCodeTeamMap = 327;
    public int requestCodePolicy = 328;

    /**
     * Screen size used by the scaling methods. While it keeps the 720 by 1280 defaults, every
     * scaled size equals its input; for example, scaleToWidth(40) gives 40.
     */
    public int referenceWidth = 720;
    public int referenceHeight = 1280;

    public String selectedVenue = "";
    public boolean isLoading = false;
    public boolean isRefreshing = false;
    public Fantasy fantasyTeam;

    public int pageIndex = 1;

    public boolean isFirstLaunch = true;
    public String seriesCode = "WPL";
    public int seriesId = 127569;
    public String assetBaseUrl = "";

    public ArrayList<Team> teams = new ArrayList<>();
    public ArrayList<BatterBowlerPair> batterBowlerPairs = new ArrayList<>();
    public int categoryIndex = 0;

    public ArrayList<CategoryModel> categories = new ArrayList<>();
    /**
     * The stat values are held as text, and each starts at "0".
     */
    public String statRuns = "0";
    public String statWickets = "0";
    public String statOvers = "0";
    public String statBoundaries = "0";
    public String statSixes = "0";
    public String statFours = "0";
    public String statCatches = "0";
    public String statStumpings = "0";
    public String statMaidens = "0";

    public boolean isNetworkEnabled = true;
    public boolean isAdsEnabled = true;
    public int adFrequency = 5;
    public boolean showBanner = true;
    public boolean isPremium = false;
    public String adAppId = "YOUR_GAME_ID";
    public String interstitialPlacement = "Interstitial_Android";
    public String rewardedPlacement = "Rewarded_Android";

    /**
     * The upcoming, result and player lists each have a separate count field that starts at 0. No
     * code here keeps a count equal to its list's size.
     */
    public ArrayList<CategoryModel> upcomingMatches = new ArrayList<>();
    public int upcomingCount = 0;

    public ArrayList<CategoryModel> resultMatches = new ArrayList<>();
    public int resultCount = 0;

    public ArrayList<CategoryModel> playerProfiles = new ArrayList<>();
    public int playerCount = 0;

    public ArrayList<PlayerData> scorecardRows = new ArrayList<>();

    /**
     * Four titles each.
     */
    public String[] matchTabTitles = new String[]{"Matches", "Teams", "Stats", "Points Table"};
    public String[] resultTabTitles = new String[]{"Upcoming", "Results", "Player", "Domestic"};

    public ArrayList<MatchSummary> seriesItems = new ArrayList<>();
    public ArrayList<PlayerData> playerStatsRows = new ArrayList<>();

    public String headline = "";
    public String subtitle = "";
    public String venueName = "";
    public String venueCity = "";
    public String liveCommentaryUrl = "";
    public String playerOfMatch = "";
    public String umpireNames = "";
    public String refereeName = "";
    public String matchStatus = "";
    public String weatherInfo = "";
    public String groundName = "";
    public String seasonName = "";
    public String tournamentName = "";
    public String countryName = "";

    public String teamOneName = "";
    public String teamTwoName = "";
    public String teamOneScore = "";
    public String teamTwoScore = "";
    public String fantasyApiUrl = "";
    public String teamTwoOvers = "";
    public String battingTeam = "";
    public String bowlingTeam = "";

    public boolean isDarkTheme = true;
    public String shareText = "";
    public String privacyUrl = "";
    public String termsUrl = "";
    public String supportEmail = "";
    public String fallbackCommentaryUrl = "";
    public String matchCommentaryUrl = "";
    public String userName = "";
    public String userEmail = "";
    public String userAvatarUrl = "";

    public String lastSyncTime = "";
    public String timezone = "";
    public String languageCode = "";
    public String countryCode = "";

    public ArrayList<Squad> makerTeams = new ArrayList<>();
    /**
     * The two team indexes start on the first and second entries of makerTeams, so they begin on
     * different teams.
     */
    public int firstTeamIndex = 0;

    public int secondTeamIndex = 1;
    /**
     * bannerAdSize and appTypeface stay null until set. applyScaledTextStyle passes appTypeface to
     * setTypeface as it is.
     */
    public AdSize bannerAdSize;

    public Typeface appTypeface;

    public ArrayList<SquadPlayer> pickedPlayers = new ArrayList<>();

    /**
     * The data server's base URL with a trailing "/" (Remote Config key fam_server); the app
     * config is read from baseUrl + "config" and the team maker's photos from under it.
     */
    public String baseUrl = "";
    public String AD_BANNER_IMAGE = "";
    public String CLICK_LINK = "";
    public String AD_LINK = "";
    public String CUSTOM_TITLE = "";
    public String NEWS_URL = "";
    public String VIDEO_URL = "";
    /**
     * A pending deep-link target such as "S_123"; "" when there is none.
     */
    public String pendingTarget = "";

    /**
     * Creates the store on the first call and returns that same object on every later call.
     */
    public static CricketDataStore getInstance() {
        if (instance == null) instance = new CricketDataStore();
        return instance;
    }


    /**
     * Compares calendar year, month and day in the device's default time zone, so the time of day
     * is ignored. A null date throws NullPointerException.
     */
    public static boolean isToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar matchDate = Calendar.getInstance();
        matchDate.setTimeInMillis(date.getTime());
        return today.get(Calendar.YEAR) == matchDate.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == matchDate.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == matchDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Runs the same test as isToday against the day after now; at the end of a month, it matches
     * the first day of the next month.
     */
    public static boolean isTomorrow(Date date) {
        Calendar tomorrow = Calendar.getInstance();
        // Roll over month and year boundaries correctly
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar matchDate = Calendar.getInstance();
        matchDate.setTimeInMillis(date.getTime());
        return tomorrow.get(Calendar.YEAR) == matchDate.get(Calendar.YEAR)
                && tomorrow.get(Calendar.MONTH) == matchDate.get(Calendar.MONTH)
                && tomorrow.get(Calendar.DAY_OF_MONTH) == matchDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" UTC timestamp into a sentence in local time. Today and
     * tomorrow are named as words, and any other day gets its day of month and month name; each
     * form ends with a 12-hour time. Any parse failure or other exception leaves the result as "",
     * so callers get an empty string rather than an error.
     */
    public static String formatMatchStartTime(String utcDate) {
        String result = "";

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date = null;

            try {
                date = inputFormat.parse(utcDate);
                // Switching the same formatter to the default zone makes format render the instant
                // as local wall-clock time. Parsing that text back in the same zone gives the same
                // instant.
                inputFormat.setTimeZone(TimeZone.getDefault());
                String localDate = inputFormat.format(date);
                Date localDateObj = inputFormat.parse(localDate);

                String dateStr = localDateObj.toString();
                // Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy" in the default zone, so
                // parts[1] is the month name, parts[2] the day and parts[3] the local time.
                String[] parts = dateStr.split("\\s+");

                SimpleDateFormat timeInput = new SimpleDateFormat("HH:mm:ss");
                // For example, a local time of 19:05:00 comes out as 07:05 PM; the AM or PM marker
                // follows the default locale.
                SimpleDateFormat timeOutput = new SimpleDateFormat("hh:mm a");

                Date timeObj = timeInput.parse(parts[3]);
                String formattedTime = timeOutput.format(timeObj);

                // These checks use the parsed instant, so today and tomorrow are judged in the
                // device's time zone, not in UTC.
                if (isToday(date)) {
                    result = "Match starts today at: " + formattedTime;
                } else if (isTomorrow(date)) {
                    result = "Match starts tomorrow at: " + formattedTime;
                } else {
                    // Other days put the day number before the month abbreviation, then the time.
                    result = "Match starts at : " + parts[2] + " " + parts[1] + " " + formattedTime;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * A url beginning with "http", which covers "https" too, opens in whatever app views it. Any
     * other value is taken as a package id and opened in the store app, falling back to the
     * store's web page if that start fails. The new-task flag lets a context that is not an
     * Activity start the activity. A null url throws at startsWith, outside the try blocks.
     */
    public static void openUrlOrStore(Context context, String url) {
        if (url.startsWith("http")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // Reached when the market link cannot be started, for example when no installed
                // app handles it.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * A size given for the 720-pixel-wide design, scaled to the screen width.
     */
    public final int scaleToWidth(int size) {
        // For example, 100 at a referenceWidth of 1080 gives 150.
        return (size * referenceWidth) / 720;
    }

    /**
     * A size given for the 1280-pixel-high design, scaled to the screen height.
     */
    public final int scaleToHeight(int size) {
        // For example, 100 at a referenceHeight of 1920 gives 150.
        return (size * referenceHeight) / 1280;
    }

    /**
     * Sets a pixel text size, scaled the same way as scaleToWidth, and the shared typeface. A null
     * target fails every instanceof test and is left unchanged.
     */
    public final void applyScaledTextStyle(TextView target, int baseTextSizePx) {
        if (target instanceof TextView) {
            // In raw pixels; for example, a base of 30 with a width of 1080 gives 45 px,
            // and integer division drops any fraction.
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseTextSizePx * referenceWidth) / 720);
            target.setTypeface(appTypeface);
        } else if (target instanceof EditText) {
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseTextSizePx * referenceWidth) / 720);
            target.setTypeface(appTypeface);
        } else if (target instanceof Button) {
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseTextSizePx * referenceWidth) / 720);
            target.setTypeface(appTypeface);
        } else if (target instanceof RadioButton) {
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseTextSizePx * referenceWidth) / 720);
            target.setTypeface(appTypeface);
        } else if (target instanceof CheckBox) {
            target.setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseTextSizePx * referenceWidth) / 720);
            target.setTypeface(appTypeface);
        }
    }

}
