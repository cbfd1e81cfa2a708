package app.ads3;

import android.content.Context;

import ads.config.SignalResultHandler;
import ads.proxy.AdResultProxy;
import ads.query.SignalQuery;
import ads.request.AdFormat;
import ads.request.AdRequest;
import ads.scar.ScarSignalBase;
import ads.settings.AdConfig;
import ads.signals.SignalCollectionListener;

public final class ScarSignalAdapter extends ScarSignalBase {
    public AdConfig adConfig;

    public ScarSignalAdapter(AdConfig adInfo) {
        this.adConfig = adInfo;
    }

    @Override
    public final void requestSignal(Context context, String placementId, boolean isInterstitial, SignalCollectionListener collectSignalsListener, AdResultProxy callScarAdResultProxy) {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        // Only two formats are ever requested here. false means rewarded, so no other format
        // reaches SignalQuery.generate.
        AdFormat formatType = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        ScarLoadCallback scarLoadCallback = new ScarLoadCallback(placementId, new SignalResultHandler(collectSignalsListener, this.adConfig, callScarAdResultProxy));
        SignalQuery.generate(context, formatType, adRequest, scarLoadCallback);
    }

    @Override
    public final void requestSignalWithoutPlacement(Context context, boolean isInterstitial, SignalCollectionListener listener, AdResultProxy resultProxy) {
        // No request is made. Every call without a placement id is answered with an error through
        // the listener and the proxy.
        ScarSignalBase.reportError("GMA v2000 - SCAR signal retrieval without a placementId not relevant", listener, resultProxy);
    }
}
