package app.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzauy;
import com.google.android.gms.internal.ads.zzgbs;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a Google Mobile Ads internal: the native ad signal tracker (which URLs get signals and pings). */
public class NativeAdTracker {

    public final Context context;
    public final zzauy signalGenerator = new zzauy();
    public final List<String> adUrlHosts = new ArrayList<>();
    public final List<String> adUrlPaths = new ArrayList<>();
    public boolean clickPingEnabled;
    public boolean impressionPingEnabled;
    public final UrlPinger pinger = new UrlPinger();
    public String pingParamName = "nas";
    public final List<String> impressionPingHosts = new ArrayList<>();
    public final List<String> impressionPingPaths = new ArrayList<>();
    public final AtomicInteger impressionPingCount = new AtomicInteger();
    public final Executor backgroundExecutor;

    public NativeAdTracker(Context context, Executor backgroundExecutor) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
    }

    /** True when the URI's host ends with one of the hosts and its path holds one of the paths. */
    public static boolean matchesUrl(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String h : hosts) {
            if (host.endsWith(h)) {
                for (String p : paths) {
                    if (path.contains(p)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The URI with one more query parameter. */
    public static Uri appendQueryParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    /** Runs a JavaScript signal function: there is no ad engine here, so the future fails. */
    public ListenableFuture loadJsFunction(String function) {
        zzgbs.Result result = new zzgbs.Result();
        result.set(null, new IllegalStateException("No ad engine for " + function));
        return result;
    }
}
