/*
 * Receiving side of the IVideoLifecycleCallbacks descriptor. Subclasses supply the five callbacks,
 * and codes 1 to 5 route to start, play, pause, end and mute, each followed by a no-exception
 * reply.
 */
package ads.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxy;
import com.google.android.gms.internal.ads.zzaxz;

public abstract class VideoLifecycleCallbacksStub extends zzaxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    // Dispatches an incoming transaction to the callback matching its code.
    @Override
    public final boolean zzdD(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean muted;
        switch (code) {
            case 1:
            	onVideoStart();
                break;
            case 2:
            	onVideoPlay();
                break;
            case 3:
            	onVideoPause();
                break;
            case 4:
            	onVideoEnd();
                break;
            case 5:
                // Only code 5 carries an argument. The boolean is read first, then zzaxz.zzc is
                // called on the same parcel before the callback runs.
                muted = zzaxz.zzg(data);
                zzaxz.zzc(data);
                onVideoMute(muted);
                break;
            // Unknown codes return false without writing anything to the reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
