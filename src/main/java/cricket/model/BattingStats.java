package cricket.model;

/**
 * Each section starts as a ScorecardLine with every field set to "-".
 */
public final class BattingStats extends PlayerData {
    public ScorecardLine batting = new ScorecardLine();
    public ScorecardLine bowling = new ScorecardLine();
    public ScorecardLine partnerships = new ScorecardLine();
    public ScorecardLine extras = new ScorecardLine();
    public FormatStats test;
    public FormatStats odi;
    public FormatStats t20i;
    public FormatStats t20;

    public BattingStats() {
    }
}
