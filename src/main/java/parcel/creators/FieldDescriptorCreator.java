package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import parcel.ParcelReader;

/**
 * Rebuilds a zac entry from a header-delimited parcel.
 */
public final class FieldDescriptorCreator implements Parcelable.Creator {
    @Override public final Object[] newArray(int size) {
        return new zac[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        int j = ParcelReader.readHeader(parcel);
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
                        ParcelReader.skipUnknownField(i3, parcel);
                    } else {
                        i2 = ParcelReader.readIntField(i3, parcel);
                    }
                } else {
                    str = ParcelReader.readString(i3, parcel);
                }
            } else {
                i = ParcelReader.readIntField(i3, parcel);
            }
        }
        // Checks that the read position lands exactly on the recorded end.
        ParcelReader.finishHeader(j, parcel);
        // The int from field 1 goes first and the int from field 3 second; the string from field 2
        // comes last.
        return new zac(i, i2, str);
    }
}
