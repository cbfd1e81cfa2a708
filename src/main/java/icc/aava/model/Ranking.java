package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The TYPE_ values are static, so they are shared by every Ranking rather than held per instance.
 */
public class Ranking implements Parcelable {
	public int position;
	public String name;
	public String country;
	public String team;
	public String category;
	public static int TYPE_DEFAULT_RANK = 1;
	public static int TYPE_ALT_RANK = 2;
	public String format;
	public String title;
	public static int TYPE_BATTING_RANK = 3;
	public static int TYPE_BOWLING_RANK = 4;
	public static int TYPE_ALLROUNDER_RANK = 5;
	public static int TYPE_TEAM_RANK = 6;
	public static int TYPE_FORMAT_RANK = 7;
	public static int TYPE_PLAYER_RANK = 8;
	public static int TYPE_SERIES_RANK = 9;
	public static int TYPE_MATCH_RANK = 10;
	public static int TYPE_CAREER_RANK = 11;
	public static int TYPE_YEAR_RANK = 12;
	public static int TYPE_VENUE_RANK = 13;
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

	public Ranking(Parcel parcel) {
		this.name = parcel.readString();
		this.country = parcel.readString();
		this.team = parcel.readString();
		this.category = parcel.readString();
		this.format = parcel.readString();
		this.title = parcel.readString();
		this.position = parcel.readInt();
		// Unparcelling any Ranking overwrites the shared TYPE_ statics for the whole process with
		// whatever the parcel holds.
		TYPE_DEFAULT_RANK = parcel.readInt();
		TYPE_ALT_RANK = parcel.readInt();
		TYPE_BATTING_RANK = parcel.readInt();
		TYPE_BOWLING_RANK = parcel.readInt();
		TYPE_ALLROUNDER_RANK = parcel.readInt();
		TYPE_TEAM_RANK = parcel.readInt();
		TYPE_FORMAT_RANK = parcel.readInt();
		TYPE_PLAYER_RANK = parcel.readInt();
		TYPE_SERIES_RANK = parcel.readInt();
		TYPE_MATCH_RANK = parcel.readInt();
		TYPE_CAREER_RANK = parcel.readInt();
		TYPE_YEAR_RANK = parcel.readInt();
		TYPE_VENUE_RANK = parcel.readInt();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		// Parcel layout is six strings, position, then the thirteen TYPE_ ints in declaration
		// order; reads must match it exactly, or every later value shifts.
		parcel.writeString(this.name);
		parcel.writeString(this.country);
		parcel.writeString(this.team);
		parcel.writeString(this.category);
		parcel.writeString(this.format);
		parcel.writeString(this.title);
		parcel.writeInt(this.position);
		parcel.writeInt(TYPE_DEFAULT_RANK);
		parcel.writeInt(TYPE_ALT_RANK);
		parcel.writeInt(TYPE_BATTING_RANK);
		parcel.writeInt(TYPE_BOWLING_RANK);
		parcel.writeInt(TYPE_ALLROUNDER_RANK);
		parcel.writeInt(TYPE_TEAM_RANK);
		parcel.writeInt(TYPE_FORMAT_RANK);
		parcel.writeInt(TYPE_PLAYER_RANK);
		parcel.writeInt(TYPE_SERIES_RANK);
		parcel.writeInt(TYPE_MATCH_RANK);
		parcel.writeInt(TYPE_CAREER_RANK);
		parcel.writeInt(TYPE_YEAR_RANK);
		parcel.writeInt(TYPE_VENUE_RANK);
	}
}
