package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for a Google APIs internal: the account-resolution part of a sign-in response. */
public final class zav {

    public final IBinder s;
    public final ConnectionResult t;

    public zav(IBinder s, ConnectionResult t) {
        this.s = s;
        this.t = t;
    }
}
