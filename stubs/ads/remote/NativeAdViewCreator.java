package ads.remote;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for a Google Mobile Ads internal: makes a native ad view delegate for two wrapped views. */
public interface NativeAdViewCreator {

    Object createNativeAdViewDelegate(IObjectWrapper mainView, IObjectWrapper overlayView) throws RemoteException;
}
