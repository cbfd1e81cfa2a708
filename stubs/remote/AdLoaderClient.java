package remote;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' internal ad-loader client: takes a built ad request. */
public interface AdLoaderClient {

    void zzg(Object request) throws RemoteException;
}
