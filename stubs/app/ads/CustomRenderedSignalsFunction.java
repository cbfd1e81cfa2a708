package app.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzftl;

import java.util.ArrayList;

/** Stand-in for a Google Mobile Ads internal: adds the fetched custom-rendered signal to each impression URL. */
public final class CustomRenderedSignalsFunction implements zzftl {

    public final NativeAdTracker tracker;
    public final ArrayList urls;

    public CustomRenderedSignalsFunction(NativeAdTracker tracker, ArrayList urls) {
        this.tracker = tracker;
        this.urls = urls;
    }

    @Override
    public Object apply(Object input) {
        String signal = (String) input;
        if (TextUtils.isEmpty(signal)) {
            return urls;
        }
        ArrayList result = new ArrayList();
        for (Object url : urls) {
            result.add(NativeAdTracker.appendQueryParam((Uri) url, tracker.pingParamName, signal));
        }
        return result;
    }
}
