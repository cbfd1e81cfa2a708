package ads.scar;

import android.content.Context;

import ads.proxy.AdResultProxy;
import ads.signals.SignalCollectionListener;

/** Stand-in for a Unity SCAR internal: the base of a SCAR signal collector. */
public abstract class ScarSignalBase {

    public abstract void requestSignal(Context context, String placementId, boolean isInterstitial, SignalCollectionListener listener, AdResultProxy proxy);

    public abstract void requestSignalWithoutPlacement(Context context, boolean isInterstitial, SignalCollectionListener listener, AdResultProxy proxy);

    public static void reportError(String error, SignalCollectionListener listener, AdResultProxy proxy) {
        proxy.reportError(error);
        listener.onSignalsCollectionFailed(error);
    }
}
