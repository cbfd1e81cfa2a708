package cricket.model;

/**
 * A leaderboard row (viewType 1; any other is an ad slot): the player or team and three columns
 * whose meaning depends on the stat.
 */
public final class StatRow {
    /**
     * The no-argument constructor makes a leaderboard row; pass another viewType for an ad slot.
     */
    public int viewType = 1;
    public int id;
    public String label;
    public String value1;
    public String value2;
    public String value3;

    public StatRow() {
    }

    public StatRow(int viewType) {
        this.viewType = viewType;
    }
}
