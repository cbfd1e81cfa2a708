package cricket.model;

/**
 * Base of every scorecard and list row; viewType picks the row layout.
 */
public class PlayerData {
    /**
     * Defaults to 0 until a caller sets it.
     */
    public int viewType;

    public PlayerData() {
    }
}
