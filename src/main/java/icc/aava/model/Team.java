/*
 * Parcelable team profile holding identity, naming, logo and thumbnail URLs, rank, coach, captain,
 * home venue and sex. Its CREATOR is typed, so createFromParcel and newArray return Team directly.
 * Values cross a Parcel as id, name, shortName, country, logoUrl, rank, coach, captain, homeVenue,
 * thumbUrl, altName, sex. The two ints sit at positions one and six, so reordering either side
 * misaligns every later read.
 */
package icc.aava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Team implements Parcelable {
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public final Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public final Team[] newArray(int size) {
            return new Team[size];
        }
    };

    /**
     * 0 for a team built with the no-arg constructor until assigned; parcelled as the sixth value.
     */
    public int rank = 0;
    public String captain;
    public String country;

    public int id;
    public String coach;

    public String name;
    public String logoUrl;
    public String homeVenue;
    public String shortName;
    public String thumbUrl;
    public String altName;
    public String sex;

    public Team() {}

    /**
     * Each read must match the type and position of the corresponding write below. Reading rank as
     * a string, for example, would shift coach through sex by one slot.
     */
    public Team(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.shortName = in.readString();
        this.country = in.readString();
        this.logoUrl = in.readString();
        this.rank = in.readInt();
        this.coach = in.readString();
        this.captain = in.readString();
        this.homeVenue = in.readString();
        this.thumbUrl = in.readString();
        this.altName = in.readString();
        this.sex = in.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.country);
        dest.writeString(this.logoUrl);
        dest.writeInt(this.rank);
        dest.writeString(this.coach);
        dest.writeString(this.captain);
        dest.writeString(this.homeVenue);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.altName);
        dest.writeString(this.sex);
    }
}
