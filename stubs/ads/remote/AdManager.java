package ads.remote;

import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads internal: the remote ad manager of a banner. */
public interface AdManager {

    void resume() throws RemoteException;
}
