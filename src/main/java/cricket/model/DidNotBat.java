package cricket.model;

/**
 * The did-not-bat row of one innings: a label and the names joined by commas.
 */
public final class DidNotBat extends PlayerData {
    public String label;
    /**
     * A single string; it is not split here.
     */
    public String names;

    public DidNotBat() {
    }
}
