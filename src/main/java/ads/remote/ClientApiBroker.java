/*
 * Holds the providers used to build ad components and offers two static helpers. One builds a
 * zzbsr loader through AdLoaderBuilder, and the other reports a no-ads fallback event for a named
 * flow through the shared ClientContext dispatcher. The constructor sets the providers once.
 * errorReporter is the only mutable field, and callers such as NativeAdViewBuilder assign it when
 * a delegate fails to load.
 */
package ads.remote;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbsr;
import com.google.android.gms.internal.ads.zzbsv;
import com.google.android.gms.internal.ads.zzbtx;

import callback.ClientApiCallback;
import util.AdRequestDispatcher;

public final class ClientApiBroker {
    public final AdRequestProvider loaderProvider;
    public final AdSignalProvider clientProvider;
    public final AdContextProvider contextProvider;
    public final AdListenerProvider adProvider;
    public final zzbsv listenerProvider;
    public final zzbhp configProvider;
    public zzbtx errorReporter;

    public static zzbsr createAdLoader(Context context, zzbou adRequest) {
        return (zzbsr) new AdLoaderBuilder(context, adRequest).create(context, false);
    }
    
	/**
	 * Builds a bundle with action no_ads_fallback and the given flow, then dispatches it with the
	 * version from ClientContext's javascriptProvider. ClientContext.instance must already be set,
	 * or the field reads throw.
	 */
	public static void sendNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        ClientContext clientContext = ClientContext.instance;
        AdRequestDispatcher adRequestDispatcher = clientContext.dispatcher;
        String version = clientContext.javascriptProvider.version;
        AdRequestDispatcher.dispatch(context, version, bundle, new ClientApiCallback(adRequestDispatcher));
    }

    public ClientApiBroker(AdSignalProvider adSignalProvider, AdRequestProvider adRequestProvider, AdContextProvider adContextProvider, zzbhp configProvider, zzbsv listenerProvider, AdListenerProvider adListenerProvider) {
        this.clientProvider = adSignalProvider;
        this.loaderProvider = adRequestProvider;
        this.contextProvider = adContextProvider;
        this.configProvider = configProvider;
        this.listenerProvider = listenerProvider;
        this.adProvider = adListenerProvider;
    }
}
