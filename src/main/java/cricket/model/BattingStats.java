package cricket.model;

/**
 * Each section starts as a BattingStats2 with every field set to "-".
 */
public final class BattingStats extends PlayerData {
    public BattingStats2 batting = new BattingStats2();
    public BattingStats2 bowling = new BattingStats2();
    public BattingStats2 partnerships = new BattingStats2();
    public BattingStats2 extras = new BattingStats2();
    public FormatStats test;
    public FormatStats odi;
    public FormatStats t20i;
    public FormatStats t20;

    public BattingStats() {
    }
}
