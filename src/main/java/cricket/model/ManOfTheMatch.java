package cricket.model;

/**
 * The player of the match of a completed match.
 */
public final class ManOfTheMatch {
    /**
     * id defaults to 0 and the strings to null until assigned.
     */
    public int id;
    public String name;
    public String image;

    public ManOfTheMatch() {
    }
}
