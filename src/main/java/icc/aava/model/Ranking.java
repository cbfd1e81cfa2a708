/*
 * Parcelable ranking row whose rank, name, team, rating, points and id are kept as strings, with
 * an int type chosen from the TYPE_ constants. The TYPE_ values are static, so every Ranking
 * shares them; each parcelled row carries a copy of them alongside its own fields.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Ranking implements Parcelable {
	/**
	 * Compared against the TYPE_ constants; 0 for a no-arg instance until assigned.
	 */
	public int type;
	public String rank;
	public String playerName;
	public String team;
	public String rating;
	/**
	 * Numbered 1 to 13 in groups of three per role: team 1-3, batter 4-6, bowler 7-9, all-rounder
	 * 10-12. Within each group the order is Test, ODI, T20, and 13 is TYPE_AD. For example, a
	 * bowler's ODI row uses 8.
	 */
	public static int TYPE_TEAM_TEST = 1;
	public static int TYPE_TEAM_ODI = 2;
	public String points;
	public String id;
	public static int TYPE_TEAM_T20 = 3;
	public static int TYPE_BATTER_TEST = 4;
	public static int TYPE_BATTER_ODI = 5;
	public static int TYPE_BATTER_T20 = 6;
	public static int TYPE_BOWLER_TEST = 7;
	public static int TYPE_BOWLER_ODI = 8;
	public static int TYPE_BOWLER_T20 = 9;
	public static int TYPE_ALLROUNDER_TEST = 10;
	public static int TYPE_ALLROUNDER_ODI = 11;
	public static int TYPE_ALLROUNDER_T20 = 12;
	public static int TYPE_AD = 13;
	public static final Creator<Ranking> CREATOR = new Creator() {
		@Override
		public final Object createFromParcel(android.os.Parcel parcel) {
			return new Ranking(parcel);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Ranking[i];
		}
	};

	public Ranking() {

	}

	/**
	 * The TYPE_ assignments below write static fields. Unparcelling several rows therefore leaves
	 * the constants, for all instances, at whatever the last parcel read held.
	 */
	public Ranking(Parcel parcel) {
		this.rank = parcel.readString();
		this.playerName = parcel.readString();
		this.team = parcel.readString();
		this.rating = parcel.readString();
		this.points = parcel.readString();
		this.id = parcel.readString();
		this.type = parcel.readInt();
		TYPE_TEAM_TEST = parcel.readInt();
		TYPE_TEAM_ODI = parcel.readInt();
		TYPE_TEAM_T20 = parcel.readInt();
		TYPE_BATTER_TEST = parcel.readInt();
		TYPE_BATTER_ODI = parcel.readInt();
		TYPE_BATTER_T20 = parcel.readInt();
		TYPE_BOWLER_TEST = parcel.readInt();
		TYPE_BOWLER_ODI = parcel.readInt();
		TYPE_BOWLER_T20 = parcel.readInt();
		TYPE_ALLROUNDER_TEST = parcel.readInt();
		TYPE_ALLROUNDER_ODI = parcel.readInt();
		TYPE_ALLROUNDER_T20 = parcel.readInt();
		TYPE_AD = parcel.readInt();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		// Parcel layout is six strings, type, then the thirteen TYPE_ ints in declaration
		// order; reads must match it exactly, or every later value shifts.
		parcel.writeString(this.rank);
		parcel.writeString(this.playerName);
		parcel.writeString(this.team);
		parcel.writeString(this.rating);
		parcel.writeString(this.points);
		parcel.writeString(this.id);
		parcel.writeInt(this.type);
		parcel.writeInt(TYPE_TEAM_TEST);
		parcel.writeInt(TYPE_TEAM_ODI);
		parcel.writeInt(TYPE_TEAM_T20);
		parcel.writeInt(TYPE_BATTER_TEST);
		parcel.writeInt(TYPE_BATTER_ODI);
		parcel.writeInt(TYPE_BATTER_T20);
		parcel.writeInt(TYPE_BOWLER_TEST);
		parcel.writeInt(TYPE_BOWLER_ODI);
		parcel.writeInt(TYPE_BOWLER_T20);
		parcel.writeInt(TYPE_ALLROUNDER_TEST);
		parcel.writeInt(TYPE_ALLROUNDER_ODI);
		parcel.writeInt(TYPE_ALLROUNDER_T20);
		parcel.writeInt(TYPE_AD);
	}
}
