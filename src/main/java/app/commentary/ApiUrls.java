package app.commentary;

/**
 * The data server's endpoint URLs the loaders read. None is fixed here: RemoteConfigLoader sets
 * them from Remote Config and ConfigLoadCallback from the app config's decrypted "con" values.
 * "id" (and "key" in STATS_URL) stand for the values a loader puts in; the query follows a "?".
 */
public final class ApiUrls {
    // primary feed: {"status":"ok","response":{...}}
    public static String liveScoreUrl = "";
    /**
     * MatchCentreLoader reads the live scorecard from this URL. Every "id" in the URL is replaced
     * with its matchId, so "id" must appear only as the placeholder.
     */
    public static String liveCommentaryUrl = "";
    public static String matchesUrl = "";
    public static String MATCHES_URL = "";
    public static String seriesMatchesUrl = "";
    public static String squadsUrl = "";
    public static String TEAMS_URL = "";
    public static String SERIES_URL = "";
    public static String statsUrl = "";
    public static String STATS_URL = "";
    public static String standingsUrl = "";
    public static String PLAYERS_URL = "";
    public static String playerStatsUrl = "";
    public static String playerBioUrl = "";
    public static String rankingsUrl = "";
    // legacy feed: {"status":true,"data":...}, asked with series_id and match_id
    public static String matchInfoUrl = "";
    /**
     * Asked with the same series_id and match_id params as matchInfoUrl, and only when the legacy
     * status is not "Scheduled".
     */
    public static String scorecardUrl = "";
    public static String commentaryUrl = "";
    public static String matchListAltUrl = "";
    public static String matchSquadsUrl = "";
    public static String squadAltUrl = "";
    public static String rankingsAltUrl = "";
    public static String matchPlayersUrl = "";
    public static String seriesHistoryUrl = "";
    public static String batterBowlerUrl = "";

    /**
     * The match lists try the primary feed first, the legacy one when it gives nothing.
     */
    public static boolean usePrimaryApi = true;
}
