package ads.config;

import com.google.android.gms.ads.query.QueryInfo;

import ads.proxy.AdResultProxy;
import ads.settings.AdConfig;
import ads.signals.SignalCollectionListener;

/** Stand-in for a Unity SCAR internal: hands a signal query's result on to the listener and the result proxy. */
public final class SignalResultHandler {

    public final SignalCollectionListener listener;
    public final AdConfig config;
    public final AdResultProxy proxy;

    public SignalResultHandler(SignalCollectionListener listener, AdConfig config, AdResultProxy proxy) {
        this.listener = listener;
        this.config = config;
        this.proxy = proxy;
    }

    public void onFailure(String error) {
        proxy.reportError(error);
        listener.onSignalsCollectionFailed(error);
    }

    public void onSuccess(String placementId, QueryInfo queryInfo, String query) {
        listener.onSignalsCollected(placementId, query);
    }
}
