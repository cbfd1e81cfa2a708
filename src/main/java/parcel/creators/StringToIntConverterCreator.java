package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a StringToIntConverter from a header-delimited parcel.
 */
public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        ArrayList list = null;
        int j = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // Fields may arrive in any order; the loop runs until the end position from the header.
        while (parcel.dataPosition() < j) {
            int i2 = parcel.readInt();
            char c = (char) i2;
            if (c != 1) {
                if (c != 2) {
                    // Unrecognised field ids are skipped by size, not rejected.
                    SafeParcelReader.skipUnknownField(parcel, i2);
                } else {
                    // Field 2 is a typed list of zac entries; if it is absent the list stays null.
                    list = SafeParcelReader.createTypedList(parcel, i2, zac.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, i2);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, j);
        // The list is passed before the int, which is the reverse of the read order.
        return new StringToIntConverter(list, i);
    }
}
