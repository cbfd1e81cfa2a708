/*
 * Holds one scorecard row's texts for batting, bowling, extras, totals, fall of wickets and
 * partnership figures.
 */
package cricket.model;

public final class ScorecardLine {
    public String economy;
    public String wides;
    public String legByes;
    public String fallOfWickets;
    public String strikeRate;
    public String sixes;
    public String dismissal;
    public String byes;
    public String total;
    public String keeper;
    public String noBalls;
    public String overs;
    public String runRate;
    public String maidens;
    public String comment;
    public String partnership;
    public String captain;
    public String runs;
    public String wickets;
    public String fours;
    public String name;
    public String balls;

    /**
     * All 22 fields start as "-", so a row that is never filled from data holds dashes, not null.
     * Set only the fields a row uses; the others keep the dash.
     */
    public ScorecardLine() {
        this.name = "-";
        this.dismissal = "-";
        this.runs = "-";
        this.balls = "-";
        this.fours = "-";
        this.sixes = "-";
        this.strikeRate = "-";
        this.overs = "-";
        this.maidens = "-";
        this.wickets = "-";
        this.economy = "-";
        this.wides = "-";
        this.noBalls = "-";
        this.byes = "-";
        this.legByes = "-";
        this.total = "-";
        this.runRate = "-";
        this.fallOfWickets = "-";
        this.partnership = "-";
        this.captain = "-";
        this.keeper = "-";
        this.comment = "-";
    }
}
