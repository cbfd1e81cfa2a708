/*
 * Supplies native ad view delegates for a main and an overlay FrameLayout in three ways. It can
 * use a given NativeAdViewCreator, a creator loaded dynamically when the zzkM flag is on, or the
 * broker's configProvider otherwise. If dynamic loading or the remote call fails, the error goes
 * to a reporter stored on the broker and null is returned, with no fallback to configProvider.
 * createFallbackDelegate records a no-ads fallback event and returns a plain NativeAdViewDelegate.
 */
package ads.remote;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbfz;
import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbtv;
import com.google.android.gms.internal.ads.zzbtx;

import util.ClientApiException;
import util.DynamiteLoader;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeAdViewBuilder extends NativeAdViewBase {
    public final Context context;
    public final ClientApiBroker broker;
    public final FrameLayout mainView;
    public final FrameLayout overlayView;

    public NativeAdViewBuilder(ClientApiBroker clientApiBroker, FrameLayout mainView, FrameLayout overlayView, Context context) {
    	this.mainView = mainView;
    	this.overlayView = overlayView;
    	this.context = context;
    	this.broker = clientApiBroker;
    }

    @Override
    public final Object createFallbackDelegate() {
    	ClientApiBroker.sendNoAdsFallback(this.context, "native_ad_view_delegate");
        return new NativeAdViewDelegate();
    }

    @Override
    public final Object createNativeAdViewWrapper(NativeAdViewCreator nativeAdViewCreator) throws RemoteException {
        return nativeAdViewCreator.createNativeAdViewDelegate(ObjectWrapper.wrap(this.mainView), ObjectWrapper.wrap(this.overlayView));
    }

    @Override
    public final Object createNativeAdViewDelegate() throws RemoteException {
        zzbci.zza(this.context);
        // The flag picks the path. When it is true, the Chimera creator is loaded by class name;
        // when it is false, the context and both views go straight to configProvider.
        if (((Boolean) AdsSingletons.instance.flags.zzb(zzbci.zzkM)).booleanValue()) {
            try {
                zzbga delegateCreator;
                try {
                    delegateCreator = zzbfz.zzb(DynamiteLoader.forContext(this.context).load("com.google.android.gms.ads.ChimeraNativeAdViewDelegateCreatorImpl"));
                } catch (Exception e) {
                    // Any failure while loading the creator is reported as a ClientApiException.
                    throw new ClientApiException(e);
                }
                return zzbfw.zzdy(delegateCreator.zze(ObjectWrapper.wrap(this.context), ObjectWrapper.wrap(this.mainView), ObjectWrapper.wrap(this.overlayView), 251410000));
            } catch (ClientApiException | RemoteException | NullPointerException e) {
                // ClientApiException, RemoteException and NullPointerException all end up here.
                // The new reporter is also stored on the broker, and the report names this call
                // site.
                zzbtx errorReporter = zzbtv.zza(this.context);
                this.broker.errorReporter = errorReporter;
                errorReporter.zzh(e, "ClientApiBroker.createNativeAdViewDelegate");
                return null;
            }
        }
        return this.broker.configProvider.zza(this.context, this.mainView, this.overlayView);
    }
}
