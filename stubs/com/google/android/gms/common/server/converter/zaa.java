package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.creators.ConverterHolderCreator;

/** Stand-in for a Google APIs internal: holds one field converter (a safe parcel). */
public final class zaa extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zaa> CREATOR = new ConverterHolderCreator();

    public final int version;
    public final StringToIntConverter converter;

    public zaa(int version, StringToIntConverter converter) {
        this.version = version;
        this.converter = converter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeParcelable(dest, 2, converter, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
