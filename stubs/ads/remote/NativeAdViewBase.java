package ads.remote;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for a Google Mobile Ads internal: makes a remote object, from the remote creator when it
 * gives one, else from the local fallback.
 */
public abstract class NativeAdViewBase {

    public abstract Object createFallbackDelegate();

    public abstract Object createNativeAdViewWrapper(NativeAdViewCreator creator) throws RemoteException;

    public abstract Object createNativeAdViewDelegate() throws RemoteException;

    public Object create(Context context, boolean useClientJar) {
        Object delegate = null;
        try {
            delegate = createNativeAdViewDelegate();
        } catch (RemoteException e) {
            android.util.Log.w("Ads", "Remote creation failed", e);
        }
        return delegate != null ? delegate : createFallbackDelegate();
    }
}
