package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for a Google Mobile Ads internal: collects query signals (app, prefs, timeout). */
public final class SignalsCollector {

    public final Context context;
    public final long timeoutMillis;
    public final PackageInfo packageInfo;
    public final QueryInfoPrefs prefs;
    public final ScheduledExecutorService executor;

    public SignalsCollector(Context context, long timeoutMillis, PackageInfo packageInfo, QueryInfoPrefs prefs, ScheduledExecutorService executor) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.packageInfo = packageInfo;
        this.prefs = prefs;
        this.executor = executor;
    }
}
