/*
 * Handles the outcome of an asynchronous step that yields a list of click URLs. On failure it
 * sends an internal error message to the remote listener. On success it first hands the list to
 * the listener. Then, if the owner's click pinging is on or forceTrack is set, it pings each URL:
 * matching ad URLs get the owner's ping parameter set to "1", and other URLs are pinged unchanged
 * only while the zzhv flag is true.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbtn;
import com.google.android.gms.internal.ads.zzgbo;

import logging.AdLogger;
import ads.remote.AdsSingletons;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickTrackingCallback implements zzgbo {
    public final zzbtn listener;
    /**
     * Lets a single callback ping the URLs even when owner.clickPingEnabled is false.
     */
    public final boolean forceTrack;
    public final NativeAdTracker owner;

    public ClickTrackingCallback(NativeAdTracker owner, zzbtn listener, boolean forceTrack) {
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
        ArrayList list = (ArrayList) result;
        try {
            // The listener is told before any ping is sent, so a RemoteException here skips every
            // ping; the exception is logged, not rethrown.
            listener.zzf(list);
            if (owner.clickPingEnabled || forceTrack) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    if (NativeAdTracker.matchesUrl(uri, owner.adUrlHosts, owner.adUrlPaths)) {
                        Uri withParam = NativeAdTracker.appendQueryParam(uri, owner.pingParamName, "1");
                        owner.pinger.zzd(withParam.toString(), null, null, null);
                    } else if ((Boolean) AdsSingletons.instance.flags.zzb(zzbci.zzhv)) {
                        owner.pinger.zzd(uri.toString(), null, null, null);
                    }
                }
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }
}
