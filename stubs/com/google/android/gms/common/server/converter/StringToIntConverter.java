package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import parcel.creators.StringToIntConverterCreator;

/** Stand-in for a Google APIs internal: a string-to-int field converter (a safe parcel of its entries). */
public final class StringToIntConverter extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new StringToIntConverterCreator();

    public final ArrayList<zac> entries;
    public final int version;

    public StringToIntConverter(ArrayList<zac> entries, int version) {
        this.entries = entries == null ? new ArrayList<zac>() : entries;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeTypedList(dest, 2, entries, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
