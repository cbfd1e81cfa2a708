package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Stand-in for a Google Mobile Ads internal: the view-signal generator. There is no signal source here. */
public class zzauy {

    /** The source of view signals, or null when there is none. */
    public Source zzc() {
        return null;
    }

    /** Gives the view signals of a view. */
    public interface Source {

        String zzh(Context context, View view, Activity activity);
    }
}
