package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;

import parcels.ParcelReader;

public final class AdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
    	int end = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
        	int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                	str = ParcelReader.readString(header, parcel);
                    break;
                case '\u0002':
                    str2 = ParcelReader.readString(header, parcel);
                    break;
                default:
                	ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new zzc(str, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
