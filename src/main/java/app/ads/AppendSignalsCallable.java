/*
 * Adds view signals to a list of ad URLs, run as a background Callable. It asks the host's signal
 * generator for signals for the wrapped view. It then appends those signals as the "ms" query
 * parameter to each URL that matches the host's ad hosts and paths, and keeps all other URLs
 * unchanged. If no signals are available, or the result list is empty, it throws an Exception, so
 * whoever runs the call sees a failure.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzauy;

import logging.AdLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppendSignalsCallable implements Callable {
    public final NativeAdTracker host;
    public final List urls;
    public final IObjectWrapper view;

    public AppendSignalsCallable(NativeAdTracker host, List urls, IObjectWrapper view) {
        this.host = host;
        this.urls = urls;
        this.view = view;
    }

    @Override
    public final Object call() throws Exception {
        String gmsSignals;
        zzauy signalGenerator = host.signalGenerator;
        // When zzc() returns null the signals become an empty string, and the next check turns
        // that into a failure instead of appending an empty parameter.
        if (signalGenerator.zzc() != null) {
            gmsSignals = signalGenerator.zzc().zzh(host.context, (View) ObjectWrapper.unwrap(view), null);
        } else {
            gmsSignals = "";
        }
        if (TextUtils.isEmpty(gmsSignals)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = urls.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // The result keeps the input order, with one entry per input URL; a URL outside the
            // host and path lists is logged and copied as is.
            if (!NativeAdTracker.matchesUrl(uri, host.adUrlHosts, host.adUrlPaths)) {
                String valueOf = String.valueOf(uri);
                AdLogger.warn("Not a Google URL: " + valueOf);
                arrayList.add(uri);
            } else {
                arrayList.add(NativeAdTracker.appendQueryParam(uri, "ms", gmsSignals));
            }
        }
        // Since every input URL adds one entry, this only happens when the input list was empty.
        if (arrayList.isEmpty()) {
            throw new Exception("Empty impression URLs result.");
        }
        return arrayList;
    }
}
