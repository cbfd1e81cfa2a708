package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads internal: the ad size parcel sent to the ad manager creator. */
public class zzr implements Parcelable {

    public final String formatString;
    public final int width;
    public final int height;

    public zzr(String formatString, int width, int height) {
        this.formatString = formatString;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatString);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
