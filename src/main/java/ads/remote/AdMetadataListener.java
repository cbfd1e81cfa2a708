/*
 * Binder interface with a single callback, fired when ad metadata changes.
 */
package ads.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdMetadataListener extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
