/*
 * Client-side binder proxy for the IAdManagerCreator descriptor. createAdManager packs its
 * arguments into the parcel returned by zza and passes code 2 with that parcel to zzcZ. It then
 * reads a strong binder from the returned reply and recycles the reply.
 */
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzaxx;
import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzboy;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdManagerCreatorProxy extends zzaxx {
    public AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(IObjectWrapper objectWrapper, zzr config, String str, zzboy service, int clientJarVersion) throws RemoteException {
    	Parcel data = zza();
    	zzaxz.zzf(data, objectWrapper);
    	zzaxz.zzd(data, config);
    	data.writeString(str);
    	zzaxz.zzf(data, service);
        // The write order must match what the remote side reads, so this fixed int always goes
        // before clientJarVersion.
        data.writeInt(251410000);
        data.writeInt(clientJarVersion);
    	Parcel reply = zzcZ(2, data);
    	IBinder binder = reply.readStrongBinder();
    	reply.recycle();
    	return binder;
    }
}
