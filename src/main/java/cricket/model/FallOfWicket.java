package cricket.model;

/**
 * wicketNumber defaults to 0; the text fields stay null until assigned.
 */
public final class FallOfWicket extends PlayerData {
    public String batsmanName;
    public String body;
    public String url;
    public String author;
    /**
     * Unlike the other fields this is an int, so an unset row reads as wicket 0.
     */
    public int wicketNumber;
    public String batsmanId;
    public String score;
    public String overs;

    public FallOfWicket() {
    }
}
