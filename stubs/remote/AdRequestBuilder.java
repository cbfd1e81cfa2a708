package remote;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for Google Mobile Ads' internal request builder: the request a loader client is sent. */
public final class AdRequestBuilder {

    public static Object build(Context context, AdRequest request) {
        return request;
    }
}
