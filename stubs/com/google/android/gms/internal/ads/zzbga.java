package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for a Google Mobile Ads internal: the proxy of the remote native ad view delegate creator. */
public final class zzbga extends zzaxx {

    public zzbga(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    public IBinder zze(IObjectWrapper context, IObjectWrapper mainView, IObjectWrapper overlayView, int version) throws RemoteException {
        Parcel data = zza();
        zzaxz.zzf(data, context);
        zzaxz.zzf(data, mainView);
        zzaxz.zzf(data, overlayView);
        data.writeInt(version);
        Parcel reply = zzcZ(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
