package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a zaa from a parcel written in the field-header format.
 */
public final class ConverterHolderCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new zaa[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        StringToIntConverter converter = null;
        // readHeader returns the end position of this object's data, which bounds the loop.
        int j = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < j) {
            // The low 16 bits of each header hold the field id.
            int i2 = parcel.readInt();
            char c = (char) i2;
            if (c != 1) {
                if (c != 2) {
                    // Unknown ids are skipped, so newer writers can add fields without breaking
                    // this reader.
                    SafeParcelReader.skipUnknownField(parcel, i2);
                } else {
                    converter = SafeParcelReader.createParcelable(parcel, i2, StringToIntConverter.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, i2);
            }
        }
        // Checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, j);
        // A missing field keeps its default: 0 for the int, null for the converter.
        return new zaa(i, converter);
    }
}
