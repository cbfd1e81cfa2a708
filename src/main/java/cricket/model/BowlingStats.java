/*
 * Player data with four scorecard sections created at construction, each filled with "-". The four
 * per-format stats stay null until assigned.
 */
package cricket.model;

public final class BowlingStats extends PlayerData {
    public ScorecardLine batting = new ScorecardLine();
    public ScorecardLine bowling = new ScorecardLine();
    public ScorecardLine partnerships = new ScorecardLine();
    public ScorecardLine extras = new ScorecardLine();
    public FormatStats test;
    public FormatStats odi;
    public FormatStats t20i;
    public FormatStats t20;

    public BowlingStats() {
    }
}
