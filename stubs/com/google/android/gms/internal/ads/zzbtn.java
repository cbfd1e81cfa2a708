package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for a Google Mobile Ads internal: told the signal-appended URLs, or an error. */
public interface zzbtn {

    void zze(String error) throws RemoteException;

    void zzf(List urls) throws RemoteException;
}
