/*
 * Parcelable name/value/unit entry with a sortOrder that defaults to 1. The parcel layout is name,
 * value, unit, then sortOrder, read in the order it is written.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Stat implements Parcelable {

	public String name;
	/**
	 * The parcel constructor overwrites this default with the stored value.
	 */
	public int sortOrder = 1;
	public String unit;
	public String value;
	public static final Creator<Stat> CREATOR = new Creator() {
		@Override
		public final Object createFromParcel(android.os.Parcel parcel) {
			return new Stat(parcel);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Stat[i];
		}
	};

	public Stat() {

	}

	public Stat(Parcel parcel) {
		this.name = parcel.readString();
		this.value = parcel.readString();
		this.unit = parcel.readString();
		this.sortOrder = parcel.readInt();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		parcel.writeString(this.name);
		parcel.writeString(this.value);
		parcel.writeString(this.unit);
		parcel.writeInt(this.sortOrder);
	}
}
