/*
 * Relays the outcome of a QueryInfo generation to a SignalResultHandler. Failure passes the error
 * string on, and success passes the placement id given at construction together with the QueryInfo
 * and its query string.
 */
package app.ads.scar;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ads.config.SignalResultHandler;

public final class ScarLoadCallback extends QueryInfoGenerationCallback {
    public SignalResultHandler callback;
    public String placementId;

    public ScarLoadCallback(String placementId, SignalResultHandler handler) {
        this.placementId = placementId;
        this.callback = handler;
    }

    @Override
    public final void onFailure(String error) {
        this.callback.onFailure(error);
    }

    @Override
    public final void onSuccess(QueryInfo signalQuery) {
        this.callback.onSuccess(this.placementId, signalQuery, signalQuery.getQuery());
    }
}
