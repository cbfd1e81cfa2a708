/*
 * Produces an ad signal for a placement by calling QueryInfo.generate for an interstitial or
 * rewarded format. The result goes through ScarLoadCallback to a SignalResultHandler built from
 * the listener, this adapter's AdConfig and the result proxy. A request without a placement id
 * generates nothing and reports an error instead.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import ads.config.SignalResultHandler;
import ads.proxy.AdResultProxy;
import ads.scar.ScarSignalBase;
import ads.settings.AdConfig;
import ads.signals.SignalCollectionListener;

public final class ScarSignalAdapter extends ScarSignalBase {
    public AdConfig adConfig;

    public ScarSignalAdapter(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public final void requestSignal(Context context, String placementId, boolean isInterstitial, SignalCollectionListener listener, AdResultProxy resultProxy) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The request carries no custom settings, so calls differ only in format and placement id.
        AdRequest adRequest = builder.build();
        // Only two formats are ever requested here. false means rewarded, so no other format
        // reaches QueryInfo.generate.
        AdFormat formatType = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        ScarLoadCallback scarLoadCallback = new ScarLoadCallback(placementId, new SignalResultHandler(listener, this.adConfig, resultProxy));
        QueryInfo.generate(context, formatType, adRequest, scarLoadCallback);
    }

    @Override
    public final void requestSignalWithoutPlacement(Context context, boolean isInterstitial, SignalCollectionListener listener, AdResultProxy resultProxy) {
        // No QueryInfo is requested here; the fixed message is reported through the listener and
        // the proxy.
        ScarSignalBase.reportError("GMA v2000 - SCAR signal retrieval without a placementId not relevant", listener, resultProxy);
    }
}
