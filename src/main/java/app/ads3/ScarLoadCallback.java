package app.ads3;

import ads.config.SignalResultHandler;
import ads.query.SignalQuery;
import ads.query.SignalQueryCallback;

/**
 * Forwards the outcome of a signal query to the handler, attaching the placement id this callback
 * was built with.
 */
public final class ScarLoadCallback extends SignalQueryCallback {
    public SignalResultHandler callback;
    public String placementId;

    public ScarLoadCallback(String placementId, SignalResultHandler loadAdListenerImpl) {
        this.placementId = placementId;
        this.callback = loadAdListenerImpl;
    }

    @Override
    public final void onFailure(String error) {
        this.callback.onFailure(error);
    }

    @Override
    public final void onSuccess(SignalQuery signalQuery) {
        this.callback.onSuccess(this.placementId, signalQuery, signalQuery.info.query);
    }
}
