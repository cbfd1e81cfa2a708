/*
 * Rebuilds a zzc from a safe-parcel payload. It walks field headers up to the end offset taken
 * from the object header and keeps the two string fields it knows; other field ids are skipped.
 */
package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
    	int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        // Fields may arrive in any order or not at all, and a missing id leaves its string null
        // when the zzc is built.
        while (parcel.dataPosition() < end) {
        	int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                	str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                	SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(str, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
