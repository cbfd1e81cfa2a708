/*
 * Pairs a team name with its players, built from JSON where "n" is the name and "t" is an array of
 * player objects.
 */
package cricket.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Squad {
    public String teamName;
    public ArrayList<SquadPlayer> squad;

    public Squad() {
        this.squad = new ArrayList<>();
    }

    public Squad(JSONObject item) {
        this.squad = new ArrayList<>();
        try {
            this.teamName = item.optString("n");
            JSONArray array = item.optJSONArray("t");
            // If "t" is missing, array is null. The exception is printed, and squad stays empty
            // while teamName is already set.
            for (int j = 0; j < array.length(); j++) {
                this.squad.add(new SquadPlayer(this.teamName, array.optJSONObject(j)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
