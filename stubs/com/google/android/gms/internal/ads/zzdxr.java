package com.google.android.gms.internal.ads;

import java.io.InputStream;

/** Stand-in for a Google Mobile Ads internal: a signals response body and its request. */
public final class zzdxr {

    public final InputStream body;
    public final Object request;

    public zzdxr(InputStream body, Object request) {
        this.body = body;
        this.request = request;
    }

    public Object zza() {
        return request;
    }

    public InputStream zzb() {
        return body;
    }
}
