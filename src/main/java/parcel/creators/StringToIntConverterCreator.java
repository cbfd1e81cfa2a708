/*
 * Rebuilds a StringToIntConverter from a SafeParcel: field 1 is the version and field 2 a typed
 * list read with zac.CREATOR. Other ids are skipped, and the read must end exactly at the object's
 * end.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        // Stays null if the parcel has no field 2, and is passed to the constructor as it is.
        ArrayList entries = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringToIntConverter(entries, version);
    }
}
