package cricket.model;

/**
 * rank defaults to 0; the text fields stay null until assigned.
 */
public final class TeamItem extends PlayerData {
    public String title;
    public String body;
    public String url;
    public String author;
    public int rank;
    public String batsmanId;
    public String score;
    public String overs;

    public TeamItem() {
    }
}
