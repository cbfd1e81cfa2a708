/*
 * Builds one team's ordered list of rows: headers (playerType 1), players (playerType 2) and, in
 * parseLineup, an optional type 3 row. parseLineup gets entries with only player ids and resolves
 * them through findPlayer, so playerData must be set first. parseSquad gets entries that carry
 * names and roles themselves. Neither method clears players, so each call appends to the list, and
 * parseSquad's reverse also flips rows already present. An exception is printed and leaves the
 * list as built so far.
 */
package cricket.model;

import icc.aava.model.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;

import app.callback.CricketDataStore;

public final class TeamLineup {
    public String teamId;
    public String teamName;
    /**
     * The raw player objects that findPlayer searches by "pid"; null until the caller sets it.
     */
    public JSONArray playerData;
    /**
     * Headers and players share the Player type and are told apart only by playerType.
     */
    public ArrayList<Player> players;

    public TeamLineup() {
        super();
        this.players = new ArrayList<>();
    }

    /**
     * "Allrounder" becomes "All Rounder" and "Wicketkeeper" becomes "Wicket Keeper". "Batsman",
     * "Bowler" and any other text come back unchanged. A null value throws NullPointerException.
     */
    public static String formatRole(final String value) {
        if (value.equals("Batsman")) {
            return "Batsman";
        }
        if (value.equals("Allrounder")) {
            return "All Rounder";
        }
        if (value.equals("Bowler")) {
            return "Bowler";
        }
        if (value.equals("Wicketkeeper")) {
            return "Wicket Keeper";
        }
        return value;
    }

    /**
     * Scans playerData in order and builds a new player row from the first object whose "pid" text
     * equals playerId. It returns null when playerData is null, nothing matches or an element is
     * not an object.
     */
    public final Player findPlayer(final String playerId) {
        try {
            if (this.playerData != null) {
                for (int i = 0; i < this.playerData.length(); ++i) {
                    // The match is on text, so a numeric pid of 12 still equals "12", because
                    // optString converts it.
                    if (this.playerData.optJSONObject(i).optString("pid").equals(playerId)) {
                        final Player player = new Player();
                        player.id = this.playerData.optJSONObject(i).optInt("pid", 0);
                        player.title = this.playerData.optJSONObject(i).optString("title");
                        player.shortName = this.playerData.optJSONObject(i).optString("short_name");
                        player.firstName = this.playerData.optJSONObject(i).optString("first_name");
                        final String playingRole = this.playerData.optJSONObject(i).optString("playing_role");
                        // The codes "bat", "all", "bowl" and "wk" become labels; any other code is
                        // kept as it is.
                        if (playingRole.equals("bat")) {
                            player.role = "Batsmen";
                        } else if (playingRole.equals("all")) {
                            player.role = "All Rounder";
                        } else if (playingRole.equals("bowl")) {
                            player.role = "Bowler";
                        } else if (playingRole.equals("wk")) {
                            player.role = "Wicket Keeper";
                        } else {
                            player.role = playingRole;
                        }
                        player.playerType = 2;
                        return player;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Makes two passes. The first appends entries whose playing11 is "true", in feed order; the
     * second appends entries whose playing11 is exactly "false". Headers go between the two. An id
     * missing from playerData adds the null that findPlayer returns.
     */
    public final void parseLineup(final JSONArray array) {
        try {
            if (array.length() > 0) {
                boolean hasPlaying = false;
                boolean hasBench = false;
                for (int i = 0; i < array.length(); ++i) {
                    if (array.optJSONObject(i).optString("playing11").equals("true")) {
                        hasPlaying = true;
                        this.players.add(this.findPlayer(array.optJSONObject(i).optString("player_id")));
                    } else {
                        // Any value other than "true", including a missing key, sets hasBench.
                        hasBench = true;
                    }
                }
                // Headers appear only when at least one entry is playing. Without one, the "false"
                // entries are still appended, with no header.
                if (hasPlaying) {
                    final Player player = new Player();
                    player.playerType = 1;
                    player.title = "PLAYING XI";
                    this.players.add(0, player);
                    // With showBanner on and more than five entries, a type 3 row is inserted at a
                    // random index from 2 to 5, since nextInt(4) gives 0 to 3. Index 2 places it
                    // right after the first player.
                    if (CricketDataStore.getInstance().showBanner && array.length() > 5) {
                        final int position = new Random().nextInt(4) + 2;
                        final Player player2 = new Player();
                        player2.playerType = 3;
                        player2.title = "BENCH";
                        this.players.add(position, player2);
                    }
                    // This header goes after the playing rows, just before the second pass appends
                    // the bench players.
                    if (hasBench) {
                        final Player player3 = new Player();
                        player3.playerType = 1;
                        player3.title = "BENCH";
                        this.players.add(player3);
                    }
                }
                for (int j = 0; j < array.length(); ++j) {
                    if (array.optJSONObject(j).optString("playing11").equals("false")) {
                        this.players.add(this.findPlayer(array.optJSONObject(j).optString("player_id")));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chooses one of three layouts. If any entry has is_playing "1", the list splits into PLAYING
     * XI and BENCH. Otherwise, if any has probable "1", it splits into PROBABLE XI and OTHER
     * PLAYER. Otherwise every entry is listed with no headers. Player rows copy player_name into
     * title, shortName and firstName.
     */
    public final void parseSquad(final JSONArray array) {
        try {
            if (array.length() > 0) {
                boolean hasPlaying = false;
                boolean hasProbable = false;
                int length;
                int i;
                // probable is checked only for entries whose is_playing is not "1".
                for (length = array.length(), i = 0; i < length; ++i) {
                    if (array.optJSONObject(i).optString("is_playing").equals("1")) {
                        final Player player = new Player();
                        player.id = array.optJSONObject(i).optInt("player_id", 0);
                        player.title = array.optJSONObject(i).optString("player_name");
                        player.shortName = array.optJSONObject(i).optString("player_name");
                        player.firstName = array.optJSONObject(i).optString("player_name");
                        player.role = formatRole(array.optJSONObject(i).optString("player_role"));
                        player.playerType = 2;
                        this.players.add(player);
                        hasPlaying = true;
                    } else if (array.optJSONObject(i).optString("probable").equals("1")) {
                        hasProbable = true;
                    }
                }
                if (hasPlaying) {
                    // The reverse puts the playing rows, and any rows already in players, in
                    // reverse order. Example: entries A(1), B(0), C(1) give [A, C], then [C, A],
                    // then [PLAYING XI, C, A, BENCH, B].
                    Collections.reverse(this.players);
                    final Player player2 = new Player();
                    player2.playerType = 1;
                    player2.title = "PLAYING XI";
                    this.players.add(0, player2);
                    final Player player3 = new Player();
                    player3.playerType = 1;
                    player3.title = "BENCH";
                    this.players.add(player3);
                    // Only is_playing "0" goes to the bench, so an entry with a missing or other
                    // value appears in neither part.
                    for (int length2 = array.length(), j = 0; j < length2; ++j) {
                        if (array.optJSONObject(j).optString("is_playing").equals("0")) {
                            final Player player4 = new Player();
                            player4.id = array.optJSONObject(j).optInt("player_id", 0);
                            player4.title = array.optJSONObject(j).optString("player_name");
                            player4.shortName = array.optJSONObject(j).optString("player_name");
                            player4.firstName = array.optJSONObject(j).optString("player_name");
                            player4.role = formatRole(array.optJSONObject(j).optString("player_role"));
                            player4.playerType = 2;
                            this.players.add(player4);
                        }
                    }
                    return;
                }
                // Probable players are added and reversed in the same way, so they also end up in
                // reverse feed order.
                if (hasProbable) {
                    for (int length3 = array.length(), k = 0; k < length3; ++k) {
                        if (array.optJSONObject(k).optString("probable").equals("1")) {
                            final Player player5 = new Player();
                            player5.id = array.optJSONObject(k).optInt("player_id", 0);
                            player5.title = array.optJSONObject(k).optString("player_name");
                            player5.shortName = array.optJSONObject(k).optString("player_name");
                            player5.firstName = array.optJSONObject(k).optString("player_name");
                            player5.role = formatRole(array.optJSONObject(k).optString("player_role"));
                            player5.playerType = 2;
                            this.players.add(player5);
                        }
                    }
                    Collections.reverse(this.players);
                    final Player player6 = new Player();
                    player6.playerType = 1;
                    player6.title = "PROBABLE XI";
                    this.players.add(0, player6);
                    final Player player7 = new Player();
                    player7.playerType = 1;
                    player7.title = "OTHER PLAYER";
                    this.players.add(player7);
                    // Only probable "0" is listed under OTHER PLAYER; any other value is left out.
                    for (int length4 = array.length(), l = 0; l < length4; ++l) {
                        if (array.optJSONObject(l).optString("probable").equals("0")) {
                            final Player player8 = new Player();
                            player8.id = array.optJSONObject(l).optInt("player_id", 0);
                            player8.title = array.optJSONObject(l).optString("player_name");
                            player8.shortName = array.optJSONObject(l).optString("player_name");
                            player8.firstName = array.optJSONObject(l).optString("player_name");
                            player8.role = formatRole(array.optJSONObject(l).optString("player_role"));
                            player8.playerType = 2;
                            this.players.add(player8);
                        }
                    }
                    return;
                }
                // With neither flag set, every entry is listed in reverse and without headers; for
                // example, A, B, C becomes C, B, A.
                for (int length5 = array.length(), n = 0; n < length5; ++n) {
                    final Player player9 = new Player();
                    player9.id = array.optJSONObject(n).optInt("player_id", 0);
                    player9.title = array.optJSONObject(n).optString("player_name");
                    player9.shortName = array.optJSONObject(n).optString("player_name");
                    player9.firstName = array.optJSONObject(n).optString("player_name");
                    player9.role = formatRole(array.optJSONObject(n).optString("player_role"));
                    player9.playerType = 2;
                    this.players.add(player9);
                }
                Collections.reverse(this.players);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
