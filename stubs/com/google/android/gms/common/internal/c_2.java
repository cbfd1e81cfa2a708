package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for a Google APIs internal (obfuscated): the binder proxy of IAccountAccessor. */
public final class c_2 implements IAccountAccessor {

    public final IBinder remote;

    public c_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public Account zzb() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() == 0 ? null : Account.CREATOR.createFromParcel(reply);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
