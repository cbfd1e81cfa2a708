package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/** Stand-in for a Google APIs internal: a sign-in response. */
public final class zak {

    public final ConnectionResult s;
    public final zav t;

    public zak(ConnectionResult s, zav t) {
        this.s = s;
        this.t = t;
    }
}
