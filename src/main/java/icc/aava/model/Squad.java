/*
 * Parcelable team squad holding a title, team id and list of Player objects. Two parsers append
 * players from JSON arrays that use different key sets (pid/title/playing_role versus
 * player_id/player_name/player_role). Both normalise the role text and set playerType to 2.
 * Neither clears the list first, so parsing the same array twice duplicates its players.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;

public class Squad implements Parcelable {
	public String title;
	public String teamId;
	public ArrayList<Player> players = new ArrayList<>();
	public static final Creator<Squad> CREATOR = new Creator() {
		@Override
		public final Object createFromParcel(android.os.Parcel parcel) {
			return new Squad(parcel);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Squad[i];
		}
	};
	/**
	 * Role codes map as bat to Batsmen, all to All Rounder, bowl to Bowler and wk to Wicket
	 * Keeper. Any other code, including an empty one, is stored unchanged. A null element makes
	 * optJSONObject return null; the resulting exception is caught, ending the loop while keeping
	 * the players already added.
	 */
	public final void parsePlayersByRole(JSONArray array) {
		try {
			if (array != null && array.length() > 0) {
				for (int i = 0; i < array.length(); i++) {
					Player player = new Player();
					player.id = array.optJSONObject(i).optInt("pid");
					player.title = array.optJSONObject(i).optString("title");
					player.shortName = array.optJSONObject(i).optString("short_name");
					player.firstName = array.optJSONObject(i).optString("first_name");
					String role = array.optJSONObject(i).optString("playing_role");
					if (role.equals("bat")) {
						role = "Batsmen";
					} else if (role.equals("all")) {
						role = "All Rounder";
					} else if (role.equals("bowl")) {
						role = "Bowler";
					} else if (role.equals("wk")) {
						role = "Wicket Keeper";
					}
					player.role = role;
					player.playerType = 2;
					this.players.add(player);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With no null check on the array, a null argument goes straight to the catch block and adds
	 * nothing. The one name value fills title, shortName and firstName alike. Batsman and Bowler
	 * stay as written, while Allrounder and Wicketkeeper gain spaces.
	 */
	public final void parsePlayersByRoleAlt(JSONArray array) {
		try {
			if (array.length() > 0) {
				for (int i = 0; i < array.length(); i++) {
					Player player = new Player();
					player.id = array.optJSONObject(i).optInt("player_id");
					player.title = array.optJSONObject(i).optString("player_name");
					player.shortName = array.optJSONObject(i).optString("player_name");
					player.firstName = array.optJSONObject(i).optString("player_name");
					String role = array.optJSONObject(i).optString("player_role");
					if (role.equals("Batsman")) {
						role = "Batsman";
					} else if (role.equals("Allrounder")) {
						role = "All Rounder";
					} else if (role.equals("Bowler")) {
						role = "Bowler";
					} else if (role.equals("Wicketkeeper")) {
						role = "Wicket Keeper";
					}
					player.role = role;
					player.playerType = 2;
					this.players.add(player);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Squad() {

	}

	public Squad(Parcel parcel) {
		this.teamId = parcel.readString();
		this.title = parcel.readString();
		// Replaces the initial empty list. createTypedArrayList yields null when a null list was
		// written, so players can be null after a round trip.
		this.players = parcel.createTypedArrayList(Player.CREATOR);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		parcel.writeString(this.teamId);
		parcel.writeString(this.title);
		parcel.writeTypedList(this.players);
	}
}
