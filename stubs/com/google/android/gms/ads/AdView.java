package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Google Mobile Ads' AdView: the banner view (see BaseAdView). */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
