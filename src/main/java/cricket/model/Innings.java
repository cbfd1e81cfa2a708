package cricket.model;

/**
 * One innings: the innings row of the scorecard (viewType 1) and the score line of the live view.
 */
public final class Innings extends PlayerData {
    public int number;
    public int teamId;
    public String teamName;
    public String inningsName;
    public String flagUrl;
    public String score;
    public String scoreLine;
    public String overs;
    public String note;
    /**
     * Kept apart from note, so a note can be held while showNote is false.
     */
    public boolean showNote;
    public boolean live;

    public Innings() {
    }
}
