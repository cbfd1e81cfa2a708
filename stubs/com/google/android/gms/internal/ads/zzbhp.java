package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for a Google Mobile Ads internal: the local native ad view delegate maker. There is no ad service here, so it makes none. */
public class zzbhp {

    public zzbfx zza(Context context, FrameLayout mainView, FrameLayout overlayView) {
        return null;
    }
}
