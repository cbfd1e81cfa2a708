/*
 * Rebuilds a zaa from a SafeParcel. After reading the object header, it loops over fields until
 * the end position, taking field 1 as the version int and field 2 as a StringToIntConverter and
 * skipping any other id. Absent fields keep 0 and null, and ensureAtEnd checks that reading
 * stopped exactly at the end.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConverterHolderCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new zaa[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        StringToIntConverter converter = null;
        // validateObjectHeader returns the end position of this object's data, which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    converter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws when the read position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(version, converter);
    }
}
