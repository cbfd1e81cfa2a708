package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a zac entry from a header-delimited parcel.
 */
public final class FieldDescriptorCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new zac[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        int j = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        // The loop stops at the end position recorded in the header.
        while (parcel.dataPosition() < j) {
            int i3 = parcel.readInt();
            char c = (char) i3;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        // Fields with unknown ids are skipped so that extra fields are tolerated.
                        SafeParcelReader.skipUnknownField(parcel, i3);
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, i3);
                    }
                } else {
                    str = SafeParcelReader.createString(parcel, i3);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, i3);
            }
        }
        // Checks that the read position lands exactly on the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, j);
        // The int from field 1 goes first and the int from field 3 second; the string from field 2
        // comes last.
        return new zac(i, i2, str);
    }
}
