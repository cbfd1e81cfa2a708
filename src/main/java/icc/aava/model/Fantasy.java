package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only id through matchDate are parcelled; points, rank, captainId and viceCaptainId come back as
 * 0 after a round trip.
 */
public class Fantasy implements Parcelable {
	public String contestName;
	public String endTime;
	public String entryFee;

	public int id;

	public String name;
	public String ownerName;
	public String prize;
	public String startTime;
	public int status = 0;
	public String teamName;
	public String matchTitle;
	public String matchId;
	public String matchDate;
	public int points;
	public int rank;
	public int captainId;
	public int viceCaptainId;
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
	 * Reads must mirror writeToParcel order exactly; adding a field means adding it at the same
	 * place in both methods.
	 */
	public Fantasy(Parcel parcel) {
		this.id = parcel.readInt();
		this.name = parcel.readString();
		this.teamName = parcel.readString();
		this.ownerName = parcel.readString();
		this.contestName = parcel.readString();
		this.entryFee = parcel.readString();
		this.prize = parcel.readString();
		this.startTime = parcel.readString();
		this.endTime = parcel.readString();
		this.status = parcel.readInt();
		this.matchId = parcel.readString();
		this.matchTitle = parcel.readString();
		this.matchDate = parcel.readString();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		parcel.writeInt(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.teamName);
		parcel.writeString(this.ownerName);
		parcel.writeString(this.contestName);
		parcel.writeString(this.entryFee);
		parcel.writeString(this.prize);
		parcel.writeString(this.startTime);
		parcel.writeString(this.endTime);
		parcel.writeInt(this.status);
		parcel.writeString(this.matchId);
		parcel.writeString(this.matchTitle);
		parcel.writeString(this.matchDate);
	}
}
