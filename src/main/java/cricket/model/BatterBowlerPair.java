package cricket.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One batter of a fantasy match against the bowlers of the other side: player holds the batter's
 * ids, card the name and photo shown on the pager, records the rows of the list.
 */
public final class BatterBowlerPair {
    public OverviewItem player = new OverviewItem();
    public OverviewItem card = new OverviewItem();
    public ArrayList<OverviewItem> records = new ArrayList<>();

    public BatterBowlerPair() {
    }

    public final void parseBatsman(JSONObject item) {
        // A missing or non-numeric id gives 0.
        this.player.playerId = item.optInt("player_id");
        this.player.teamId = item.optInt("team_id");
        this.card.title = item.optString("player_name");
        // The id is stored as text, so a missing player_id leaves imageUrl "" while playerId is 0.
        this.card.imageUrl = item.optString("player_id");
    }

    /**
     * Each bowler gives a ball row (title and result) and a bowler row (name, photo, balls, runs,
     * wickets).
     */
    public final void parseBowlers(JSONArray array) {
        // Appends without clearing records. Each bowler adds two rows, the ball row first, so 3
        // bowlers add 6 rows.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            OverviewItem ball = new OverviewItem(item.optString("title"), item.optInt("result"));
            this.records.add(ball);
            OverviewItem bowler = new OverviewItem();
            bowler.playerId = item.optInt("player_id");
            bowler.teamId = item.optInt("team_id");
            bowler.title = item.optString("player_name");
            bowler.imageUrl = item.optString("player_id");
            bowler.balls = item.optString("balls");
            bowler.runs = item.optString("runs");
            bowler.wickets = item.optString("wickets");
            this.records.add(bowler);
        }
    }
}
