/*
 * Handles the outcome of an asynchronous step that produces impression URLs, checked against the
 * owner's impression ping hosts and paths. On success it bumps the owner's impressionPingCount at
 * most once per list, then passes the list to the listener. After that it may ping each URL,
 * following the same rules as click tracking. A failure reaches the listener as an internal error
 * message, and RemoteExceptions are logged.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbtn;
import com.google.android.gms.internal.ads.zzgbo;

import logging.AdLogger;
import ads.remote.AdsSingletons;

import java.util.Iterator;
import java.util.List;

public final class ImpressionCallback implements zzgbo {
    public final zzbtn listener;
    public final boolean forceTrack;
    public final NativeAdTracker owner;

    public ImpressionCallback(NativeAdTracker owner, zzbtn listener, boolean forceTrack) {
        this.listener = listener;
        this.forceTrack = forceTrack;
        this.owner = owner;
    }

    @Override
    public final void zza(Throwable e) {
        try {
            listener.zze("Internal error: " + e.getMessage());
        } catch (RemoteException ex) {
            AdLogger.error("", ex);
        }
    }

    @Override
    public final void zzb(Object result) {
        List list = (List) result;
        try {
            // The break limits the count to one increment per result: a list with three matching
            // URLs adds 1, and a list with none adds 0.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (NativeAdTracker.matchesUrl((Uri) it.next(), owner.impressionPingHosts, owner.impressionPingPaths)) {
                    owner.impressionPingCount.getAndIncrement();
                    break;
                }
            }
            listener.zzf(list);
            // The counting above happens regardless of this switch; only the pings depend on
            // impressionPingEnabled or forceTrack.
            if (this.owner.impressionPingEnabled || forceTrack) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Uri uri = (Uri) it2.next();
                    if (NativeAdTracker.matchesUrl(uri, this.owner.impressionPingHosts, this.owner.impressionPingPaths)) {
                        // pingParamName=1 is appended only to matching URLs; non-matching URLs go
                        // out unchanged, and only when the zzhv flag is on.
                        Uri withParam = NativeAdTracker.appendQueryParam(uri, this.owner.pingParamName, "1");
                        this.owner.pinger.zzd(withParam.toString(), null, null, null);
                    } else if ((Boolean) AdsSingletons.instance.flags.zzb(zzbci.zzhv)) {
                        this.owner.pinger.zzd(uri.toString(), null, null, null);
                    }
                }
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }
}
