/*
 * Parcelable list entry holding a category's id, titles, count and image URL. Its type field is 0
 * unless the object is built through the int constructor, which sets it to 1. The parcel
 * constructor reads fields in the order writeToParcel writes them: id, title, shortName, type,
 * count, imageUrl.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {
	public int id;

	public static final Creator<Category> CREATOR = new Creator() {
		@Override
		public final Object createFromParcel(android.os.Parcel parcel) {
			return new Category(parcel);
		}

		@Override
		public final Object[] newArray(int i) {
			return new Category[i];
		}
	};
	public String title = "";
	public int count;
	public String imageUrl = "";
	public String shortName = "";
	public int type = 0;

	public Category() {
	}

	/**
	 * Every other field keeps its default: empty strings, and zero for id and count.
	 */
	public Category(int i) {
		this.type = 1;
	}

	public Category(int id, String shortName, String title, int count, String imageUrl) {
		this.id = id;
		this.shortName = shortName;
		this.title = title;
		this.count = count;
		this.imageUrl = imageUrl;
	}

	/**
	 * A string that was written as null comes back as null here, replacing the empty-string
	 * default. Note the order differs from the five-argument constructor, which takes shortName
	 * before title.
	 */
	public Category(Parcel parcel) {
		this.id = parcel.readInt();
		this.title = parcel.readString();
		this.shortName = parcel.readString();
		this.type = parcel.readInt();
		this.count = parcel.readInt();
		this.imageUrl = parcel.readString();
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
		parcel.writeInt(this.type);
		parcel.writeInt(this.count);
		parcel.writeString(this.imageUrl);
	}
}
