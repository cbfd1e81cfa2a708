package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's AdOptionsView: the (empty) ad choices corner of a native ad. */
public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
