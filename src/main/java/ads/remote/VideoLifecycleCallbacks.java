/*
 * Binder interface for video playback events: start, play, pause, end, and mute changes that carry
 * the new muted state.
 */
package ads.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoStart() throws RemoteException;
}
