package cricket.model;

/**
 * A row of the match analysis (players by performance) and of the batter-vs-bowler cards:
 * viewType 1 is a header or ball row (result 1 shows green), 2 a player row. title holds the
 * header text or the player's name; imageUrl holds the id the photo is loaded by.
 */
public final class OverviewItem {
    /**
     * A plain OverviewItem() is a player row; only the two-argument constructor makes a type 1
     * row.
     */
    public int viewType = 2;
    public String title;
    public int playerId;
    public String playerRole;
    public int teamId;
    public String performance;
    public String batAvg;
    public String batSr;
    public String bowlAvg;
    public String bowlSr;
    public String imageUrl;
    public String balls;
    public String runs;
    public String wickets;
    public int result;

    public OverviewItem() {
    }

    public OverviewItem(String title, int result) {
        this.viewType = 1;
        this.title = title;
        this.result = result;
    }
}
