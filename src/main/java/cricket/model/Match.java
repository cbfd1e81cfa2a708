/*
 * Holds one match's live state: both teams, the list of innings, run rates, texts and the man of
 * the match. The constructor gives every list and text a non-null start. parseHomeTeam and
 * parseAwayTeam each fill one side from a JSON team object with the same keys.
 */
package cricket.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class Match {
    // statusText is the state ("Live", "Completed", ...), summary the status note; currentBatters
    // holds the batters at the crease, currentBowler the bowler and recentBalls the balls of the
    // current over.
    public MatchTeam homeTeam;
    public String summary;
    public boolean loaded;
    public MatchStatus status;
    public ArrayList<Badge> recentBalls;
    public int liveInningsNumber;
    public MatchTeam awayTeam;
    public ArrayList<Innings> innings;
    public String tossText;
    public String resultText;
    public Bowler currentBowler;
    public ArrayList<Batter> currentBatters;
    public String statusText;
    public String runRate;
    public String requiredRunRate;
    public ManOfTheMatch manOfTheMatch;

    /**
     * Starts with loaded true and liveInningsNumber 1. The teams, status, currentBowler, run rates
     * and manOfTheMatch stay null until set.
     */
    public Match() {
        this.loaded = true;
        this.statusText = "";
        this.summary = "";
        this.resultText = "";
        this.tossText = "";
        this.liveInningsNumber = 1;
        this.innings = new ArrayList<>();
        this.currentBatters = new ArrayList<>();
        this.recentBalls = new ArrayList<>();
    }

    /**
     * Always replaces homeTeam with a new MatchTeam. Missing keys give "" and a team_id of 0.
     */
    public final void parseHomeTeam(JSONObject item) {
        try {
            this.homeTeam = new MatchTeam();
            this.homeTeam.teamId = item.optInt("team_id");
            this.homeTeam.name = item.optString("name", "");
            this.homeTeam.shortName = item.optString("short_name", "");
            this.homeTeam.logoUrl = item.optString("logo_url", "");
            this.homeTeam.scoresFull = item.optString("scores_full", "");
            this.homeTeam.scores = item.optString("scores", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as parseHomeTeam, for awayTeam: each call builds a new MatchTeam, so an earlier
     * awayTeam is dropped. For example, {"team_id":"7"} gives teamId 7 and "" for every text.
     */
    public final void parseAwayTeam(JSONObject item) {
        try {
            this.awayTeam = new MatchTeam();
            this.awayTeam.teamId = item.optInt("team_id");
            this.awayTeam.name = item.optString("name", "");
            this.awayTeam.shortName = item.optString("short_name", "");
            this.awayTeam.logoUrl = item.optString("logo_url", "");
            this.awayTeam.scoresFull = item.optString("scores_full", "");
            this.awayTeam.scores = item.optString("scores", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
