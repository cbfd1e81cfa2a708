package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.creators.FieldDescriptorCreator;

/** Stand-in for a Google APIs internal: one string-to-int entry of a StringToIntConverter (a safe parcel). */
public final class zac extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zac> CREATOR = new FieldDescriptorCreator();

    public final int version;
    public final int value;
    public final String key;

    public zac(int version, int value, String key) {
        this.version = version;
        this.value = value;
        this.key = key;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, key, false);
        SafeParcelWriter.writeInt(dest, 3, value);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
