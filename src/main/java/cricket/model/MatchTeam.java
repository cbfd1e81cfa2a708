package cricket.model;

/**
 * One side of a match as the match lists and the match centre show it.
 */
public final class MatchTeam {
    public int teamId;
    public String name;
    public String shortName;
    public String logoUrl;
    public String scoresFull;
    /**
     * When it comes from a score string, this holds the first token of scoresFull.
     */
    public String scores;

    public MatchTeam() {
    }
}
