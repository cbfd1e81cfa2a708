/*
 * Parcelable match record carrying both teams' names, logos and short names, plus match date,
 * status, match id and category fields. Fields cross a Parcel in a fixed order: id, name, team 1
 * details, team 2 details, matchDate, status, matchId, matchCategory, categoryName. The parcel
 * constructor must read them exactly as writeToParcel writes them.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only id through categoryName are parcelled; seriesId, rank, localTeamId and visitorTeamId come
 * back as 0 after a round trip.
 */
public class Fantasy implements Parcelable {
	public String team1ShortName;
	public String matchDate;
	public String team2Name;

	public int id;

	public String name;
	public String team1Logo;
	public String team2Logo;
	public String team2ShortName;
	/**
	 * Starts at 0 for instances built with the no-arg constructor; after a round trip it holds the
	 * stored value.
	 */
	public int status = 0;
	public String team1Name;
	public String matchCategory;
	public String matchId;
	public String categoryName;
	public int seriesId;
	public int rank;
	public int localTeamId;
	public int visitorTeamId;
	public static final Creator<Fantasy> CREATOR = new Creator() {
		@Override
		public final Object createFromParcel(android.os.Parcel parcel) {
			return new Fantasy(parcel);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Fantasy[i];
		}
	};

	public Fantasy() {

	}

	/**
	 * Every read after id is positional. For example, swapping the team1Logo and team1ShortName
	 * reads would silently put each value into the other field, with no error raised.
	 */
	public Fantasy(Parcel parcel) {
		this.id = parcel.readInt();
		this.name = parcel.readString();
		this.team1Name = parcel.readString();
		this.team1Logo = parcel.readString();
		this.team1ShortName = parcel.readString();
		this.team2Name = parcel.readString();
		this.team2Logo = parcel.readString();
		this.team2ShortName = parcel.readString();
		this.matchDate = parcel.readString();
		this.status = parcel.readInt();
		this.matchId = parcel.readString();
		this.matchCategory = parcel.readString();
		this.categoryName = parcel.readString();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		parcel.writeInt(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.team1Name);
		parcel.writeString(this.team1Logo);
		parcel.writeString(this.team1ShortName);
		parcel.writeString(this.team2Name);
		parcel.writeString(this.team2Logo);
		parcel.writeString(this.team2ShortName);
		parcel.writeString(this.matchDate);
		parcel.writeInt(this.status);
		parcel.writeString(this.matchId);
		parcel.writeString(this.matchCategory);
		parcel.writeString(this.categoryName);
	}
}
