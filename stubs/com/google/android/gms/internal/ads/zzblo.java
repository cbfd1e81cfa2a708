package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for a Google Mobile Ads internal: told when ad initialization completes. */
public interface zzblo {

    void zzb(List statuses) throws RemoteException;
}
