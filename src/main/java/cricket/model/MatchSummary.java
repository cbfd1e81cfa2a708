/*
 * Fills one row of the match lists from two JSON shapes. parseLocalTeam and parseVisitorTeam read
 * a team object with team_id, name and scores keys. parseLocalScore and parseVisitorScore read a
 * match object whose keys carry a localteam_ or visitorteam_ prefix, and they split its score
 * text. Each parse method builds a new object, so the last call for a side wins. An exception is
 * printed and keeps whatever fields were set before it.
 */
package cricket.model;

import org.json.JSONObject;

/**
 * A match of the lists. number is the match id, matchId the legacy feed's id ("" when there is
 * none) and token its token; date is the UTC start, round the subtitle, note the status note,
 * result the live or result line; active marks a match whose commentary comes from the live feed;
 * viewType 1 is a placeholder row.
 */
public final class MatchSummary {
    public Competition competition;
    public String result;
    public MatchTeam localTeam;
    public MatchTeam visitorTeam;
    public String date;
    public String round;
    public int viewType;
    public String status;
    public String group;
    public String note;
    public int number;
    public String matchId;
    public String toss;
    public boolean active;
    public String shortTitle;
    public String token;
    public boolean primarySource;

    public MatchSummary() {
        this.active = true;
        this.viewType = 0;
    }

    /**
     * The argument's value is not read; choosing this overload is what makes the row a placeholder
     * with viewType 1.
     */
    public MatchSummary(int variant) {
        this.active = true;
        this.viewType = 1;
    }

    /**
     * Builds a new Competition bound to this summary. A missing "cid" gives id 0, and missing
     * texts give "".
     */
    public final void parseCompetition(JSONObject item) {
        try {
            this.competition = new Competition();
            this.competition.id = item.optInt("cid");
            this.competition.title = item.optString("title", "");
            this.competition.abbr = item.optString("abbr", "");
            this.competition.season = item.optString("season", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void parseLocalTeam(JSONObject item) {
        try {
            // A new MatchTeam on each call replaces any team set earlier, including one set by
            // parseLocalScore.
            this.localTeam = new MatchTeam();
            this.localTeam.teamId = item.optInt("team_id");
            this.localTeam.name = item.optString("name", "");
            this.localTeam.shortName = item.optString("short_name", "");
            this.localTeam.logoUrl = item.optString("logo_url", "");
            this.localTeam.scoresFull = item.optString("scores_full", "");
            this.localTeam.scores = item.optString("scores", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void parseVisitorTeam(JSONObject item) {
        try {
            this.visitorTeam = new MatchTeam();
            this.visitorTeam.teamId = item.optInt("team_id");
            this.visitorTeam.name = item.optString("name", "");
            this.visitorTeam.shortName = item.optString("short_name", "");
            this.visitorTeam.logoUrl = item.optString("logo_url", "");
            this.visitorTeam.scoresFull = item.optString("scores_full", "");
            this.visitorTeam.scores = item.optString("scores", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Worked case: a localteam_score of "250/6 (50 Over)" gives scoresFull "250/6 (50 ov)" and
     * scores "250/6". A missing key gives "" for both.
     */
    public final void parseLocalScore(JSONObject item) {
        try {
            this.localTeam = new MatchTeam();
            this.localTeam.teamId = item.optInt("localteam_id");
            this.localTeam.name = item.optString("localteam_name", "");
            this.localTeam.shortName = item.optString("localteam_short_name", "");
            this.localTeam.logoUrl = item.optString("localteam_image", "");
            // replace swaps every occurrence of "Over", not only the first.
            String score = item.optString("localteam_score").replace("Over", "ov");
            this.localTeam.scoresFull = score;
            try {
                // The first token ends at the first whitespace run. If the text starts with a
                // space, that token is "", so scores would be "".
                this.localTeam.scores = score.split("\\s+")[0];
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                String oversText = score.split("\\s+")[1];
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        } catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }

    /**
     * Mirrors parseLocalScore with the visitorteam_ keys and replaces visitorTeam on each call.
     */
    public final void parseVisitorScore(JSONObject item) {
        try {
            this.visitorTeam = new MatchTeam();
            this.visitorTeam.teamId = item.optInt("visitorteam_id");
            this.visitorTeam.name = item.optString("visitorteam_name", "");
            this.visitorTeam.shortName = item.optString("visitorteam_short_name", "");
            this.visitorTeam.logoUrl = item.optString("visitorteam_image", "");
            String score = item.optString("visitorteam_score").replace("Over", "ov");
            this.visitorTeam.scoresFull = score;
            try {
                this.visitorTeam.scores = score.split("\\s+")[0];
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                String oversText = score.split("\\s+")[1];
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        } catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }

    /**
     * Non-static inner class, so each Competition is bound to its enclosing MatchSummary.
     */
    public final class Competition {
        public int id;
        public String title;
        public String abbr;
        public String season;

        public Competition() {
        }
    }
}
