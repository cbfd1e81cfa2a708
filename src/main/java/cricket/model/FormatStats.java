/*
 * Keeps each career figure as a string ready for display. A new instance has every field null
 * until it is assigned.
 */
package cricket.model;

/**
 * A player's career figures in one format; a figure the feed lacks is "-".
 */
public final class FormatStats {
    public String matches;
    public String innings;
    public String notOut;
    public String runs;
    public String balls;
    public String highest;
    public String hundreds;
    public String fifties;
    public String fours;
    public String sixes;
    public String average;
    public String strikeRate;
    public String catches;
    public String overs;
    public String wickets;
    public String bestInning;
    public String bestMatch;
    public String economy;
    public String fourWickets;
    public String fiveWickets;
    public String tenWickets;
    public String hatTricks;

    public FormatStats() {
    }
}
