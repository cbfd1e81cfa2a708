package cricket.model;

/**
 * Same four sections as BattingStats, each prefilled with "-" values.
 */
public final class BowlingStats extends base.BaseModel {
    public BattingStats2 batting = new BattingStats2();
    public BattingStats2 bowling = new BattingStats2();
    public BattingStats2 partnerships = new BattingStats2();
    public BattingStats2 extras = new BattingStats2();

    public BowlingStats() {
    }
}
