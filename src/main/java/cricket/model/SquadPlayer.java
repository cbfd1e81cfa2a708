/*
 * Builds one squad member from a JSON object, tagged with its team name, unselected and with a
 * blank nickname.
 */
package cricket.model;

import app.callback.CricketDataStore;

import org.json.JSONObject;

public final class SquadPlayer {
    public int lineupPosition;
    public String nickname;
    public String imageUrl;
    public String role;
    public String playerName;
    public boolean selected;
    public String teamName;

    public SquadPlayer(String teamName, JSONObject item) {
        this.lineupPosition = 0;
        this.nickname = "";
        this.selected = false;
        this.teamName = teamName;
        try {
            this.playerName = item.optString("name");
            // The image link is the data store's baseUrl, then "cricket/p/", then the "image"
            // value, then ".png". A missing "image" leaves an empty file name.
            this.imageUrl = CricketDataStore.getInstance().baseUrl + "cricket/p/" + item.optString("image") + ".png";
            this.role = item.optString("role");
            // A missing or non-numeric "lp" keeps position 0.
            this.lineupPosition = item.optInt("lp", 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
