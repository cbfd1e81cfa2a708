/*
 * Proxy that forwards onAdMetadataChanged across the binder as code 1, passing zzda a fresh parcel
 * from zza with nothing written into it.
 */
package ads.remote;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxx;

public final class AdMetadataListenerProxy extends zzaxx implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
    	zzda(1, zza());
    }
}
