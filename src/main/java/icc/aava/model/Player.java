/*
 * Parcelable player record. playerType is 1 by default, 3 through the int constructor, and 2 when
 * Squad's parsers build the player. The parcel round trip covers id, title, shortName, firstName,
 * role, lastName and playerType in that order; country is not written and comes back null.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Player implements Parcelable {
	public int playerType = 1;
	public String title;
	public int id;
	public String shortName;
	public String firstName;
	public String role;
	public String lastName;
	public String country;
	public static final Creator<Player> CREATOR = new Creator() {
		@Override
		public final Object createFromParcel(android.os.Parcel parcel) {
			return new Player(parcel);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Player[i];
		}
	};

	public Player() {

	}

	public Player(int i) {
		this.playerType = 3;
	}

	/**
	 * playerType is read last and overwrites the default of 1, so a type 2 or type 3 player keeps
	 * its type after a round trip.
	 */
	public Player(Parcel parcel) {
		this.id = parcel.readInt();
		this.title = parcel.readString();
		this.shortName = parcel.readString();
		this.firstName = parcel.readString();
		this.role = parcel.readString();
		this.lastName = parcel.readString();
		this.playerType = parcel.readInt();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		parcel.writeInt(this.id);
		parcel.writeString(this.title);
		parcel.writeString(this.shortName);
		parcel.writeString(this.firstName);
		parcel.writeString(this.role);
		parcel.writeString(this.lastName);
		parcel.writeInt(this.playerType);
	}
}
