package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzbsn;

import ads.remote.AdListenerWrapper;
import remote.AdLoaderClient;
import remote.AdRequestBuilder;

/** Stand-in for Google Mobile Ads' AdLoader (native ads): every load ends in the listener's no fill. */
public class AdLoader {

    public final Context context;
    public final AdLoaderClient loaderClient;
    public final AdRequestBuilder requestBuilder = new AdRequestBuilder();

    AdLoader(Context context, AdLoaderClient loaderClient) {
        this.context = context;
        this.loaderClient = loaderClient;
    }

    public void loadAd(AdRequest request) {
        try {
            loaderClient.zzg(AdRequestBuilder.build(context, request));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /** Collects the native listener, the options and the ad listener of one loader. */
    public static class Builder {

        public final Context context;
        public final String adUnitId;
        public final Delegate delegate = new Delegate();

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(context, delegate);
        }
    }

    /** Keeps what the builder is given; a request it gets answers no fill to the ad listener. */
    public static final class Delegate implements AdLoaderClient {

        public zzbsn nativeListener;
        public zzbfi options;
        public AdListenerWrapper adListener;

        public void zzk(zzbsn listener) throws RemoteException {
            nativeListener = listener;
        }

        public void zzo(zzbfi nativeOptions) throws RemoteException {
            options = nativeOptions;
        }

        public void zzl(AdListenerWrapper listener) throws RemoteException {
            adListener = listener;
        }

        @Override
        public void zzg(Object request) throws RemoteException {
            final AdListenerWrapper wrapper = adListener;
            if (wrapper == null) {
                return;
            }
            LoadAdError.post(new Runnable() {
                @Override
                public void run() {
                    wrapper.listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            });
        }
    }
}
