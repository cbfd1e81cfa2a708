package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Stand-in for a Google Mobile Ads internal: appends click signals to a URL. There is no signal source here. */
public class zzfbt {

    public Uri zza(Uri uri, Context context, View view, Activity activity) throws zzauz {
        throw new zzauz("No click signals without an ad service");
    }
}
