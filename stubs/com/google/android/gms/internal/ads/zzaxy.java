package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads internal: the base of a binder stub (checks the token, dispatches by code). */
public abstract class zzaxy extends Binder implements IInterface {

    public zzaxy(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zzdD(code, data, reply, flags);
    }

    protected abstract boolean zzdD(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
