/*
 * Proxy that forwards onAdMuted across the binder as code 1, passing zzda a fresh parcel from zza
 * with no arguments written into it.
 */
package ads.remote;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxx;

public final class MuteThisAdListenerProxy extends zzaxx implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onAdMuted() throws RemoteException {
        zzda(1, zza());
    }
}
