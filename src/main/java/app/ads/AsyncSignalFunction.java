/*
 * Asynchronous transform step whose behaviour is chosen by kind. For kind 0 the source is a
 * NativeAdTracker: the step chains the loaded JavaScript function for custom-rendered impression
 * signals into CustomRenderedSignalsFunction over the input URL list, on the tracker's background
 * executor. For any other kind the source is a zzbuy: the step builds a JsonSignalsPayload from
 * the input's stream and value, attaches the zza and zzn bundles as JSON strings, and returns the
 * payload wrapped by zzgbs.zzh.
 */
package app.ads;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzdxr;
import com.google.android.gms.internal.ads.zzgaz;
import com.google.android.gms.internal.ads.zzgbs;

import com.google.common.util.concurrent.ListenableFuture;

import ads.remote.ClientContext;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONException;

public final class AsyncSignalFunction implements zzgaz {
    /**
     * 0 selects the impression-signal chain; every other value selects payload building.
     */
    public final int kind;
    public final Object source;

    public AsyncSignalFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ListenableFuture zza(Object input) throws IOException {
        switch (kind) {
            case 0:
                NativeAdTracker tracker = (NativeAdTracker) this.source;
                final ArrayList list = (ArrayList) input;
                return zzgbs.zzm(
                        tracker.loadJsFunction("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
                        new CustomRenderedSignalsFunction(tracker, list),
                        tracker.backgroundExecutor);
            default:
                zzdxr reader = (zzdxr) input;
                JsonSignalsPayload payload = new JsonSignalsPayload(
                        new JsonReader(new InputStreamReader(reader.zzb())), reader.zza());
                zzbuy buy = (zzbuy) this.source;
                try {
                    // If converting zza to JSON fails, paramsJson falls back to an empty JSON
                    // object, so the payload always carries a params string.
                    payload.paramsJson = ClientContext.instance.jsonUtil.bundleToJson(buy.zza).toString();
                } catch (JSONException e) {
                    payload.paramsJson = "{}";
                }
                Bundle extras = buy.zzn;
                // extrasJson is set only for a non-empty extras bundle, and it is left untouched
                // when conversion throws.
                if (!extras.isEmpty()) {
                    try {
                        payload.extrasJson = ClientContext.instance.jsonUtil.bundleToJson(extras).toString();
                    } catch (JSONException e2) {
                        // ignore
                    }
                }
                return zzgbs.zzh(payload);
        }
    }
}
