package ads.remote;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads internal: told when the user mutes an ad. */
public interface MuteThisAdListener extends IInterface {

    void onAdMuted() throws RemoteException;
}
