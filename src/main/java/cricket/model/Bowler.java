package cricket.model;

/**
 * A bowling row of the scorecard; bowling is "true" for the bowler of the current over.
 */
public final class Bowler extends PlayerData {
    /**
     * Every value is kept as the feed's string; none is parsed here.
     */
    public String id;
    public String name;
    public String overs;
    public String maidens;
    public String runs;
    public String wickets;
    public String economy;
    public String bowling;

    public Bowler() {
    }
}
