package cricket.model;

/**
 * The extras row of one innings.
 */
public final class Extras extends PlayerData {
    public String byes;
    public String legByes;
    public String wides;
    public String noBalls;
    /**
     * Stored as given, not summed from the other four fields.
     */
    public String total;

    public Extras() {
    }
}
