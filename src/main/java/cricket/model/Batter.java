package cricket.model;

/**
 * A batting row of the scorecard; batting is "true" for a batter at the crease.
 */
public final class Batter extends PlayerData {
    public String id;
    public String name;
    public String role;
    public String position;
    /**
     * Figures stay as the feed's strings; nothing here checks that they are numeric.
     */
    public String runs;
    public String balls;
    public String fours;
    public String sixes;
    public String strikeRate;
    public String howOut;
    public String batting;

    public Batter() {
    }
}
