/*
 * Rebuilds a zac from a SafeParcel: field 1 is the version, field 2 a string and field 3 an int.
 * Unknown ids are skipped, and absent fields are left at null or 0.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FieldDescriptorCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new zac[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        int version = 0;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    key = SafeParcelReader.createString(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes version, then the int value, then the string, an order unlike the
        // field ids, so swapping these arguments would mix up the fields.
        return new zac(version, value, key);
    }
}
