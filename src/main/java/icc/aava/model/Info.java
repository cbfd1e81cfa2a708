/*
 * Parcelable detail record (title, dates, venue, location, status, format) that extends
 * PlayerData. writeToParcel and the parcel constructor handle only the twelve fields declared
 * here. Any state inherited from PlayerData is therefore not carried across a Parcel.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

import cricket.model.PlayerData;

public class Info extends PlayerData implements Parcelable {
	public int id;

	public static final Creator<Info> CREATOR = new Creator() {
		@Override
		public final Object createFromParcel(android.os.Parcel parcel) {
			return new Info(parcel);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Info[i];
		}
	};
	public String title;
	public String imageUrl;
	public String subtitle;
	public String endDate;
	public String startDate;
	public String description;
	public String country;
	public String city;
	public String venue;
	public String status;
	public String format;
	public Info() {

	}

	/**
	 * Read order is id, title, subtitle, description, venue, city, country, startDate, endDate,
	 * imageUrl, status, format, which differs from declaration order. A new field must be added at
	 * the same position here and in writeToParcel.
	 */
	public Info(Parcel parcel) {
		id = parcel.readInt();
		title = parcel.readString();
		subtitle = parcel.readString();
		description = parcel.readString();
		venue = parcel.readString();
		city = parcel.readString();
		country = parcel.readString();
		startDate = parcel.readString();
		endDate = parcel.readString();
		imageUrl = parcel.readString();
		status = parcel.readString();
		format = parcel.readString();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(android.os.Parcel parcel, int i) {
		parcel.writeInt(id);
		parcel.writeString(title);
		parcel.writeString(subtitle);
		parcel.writeString(description);
		parcel.writeString(venue);
		parcel.writeString(city);
		parcel.writeString(country);
		parcel.writeString(startDate);
		parcel.writeString(endDate);
		parcel.writeString(imageUrl);
		parcel.writeString(status);
		parcel.writeString(format);
	}
}
