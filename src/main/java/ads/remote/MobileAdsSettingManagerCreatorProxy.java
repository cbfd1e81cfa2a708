/*
 * Binder proxy tied to the IMobileAdsSettingManagerCreator descriptor; it declares no remote calls
 * of its own, only the constructor.
 */
package ads.remote;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaxx;

public final class MobileAdsSettingManagerCreatorProxy extends zzaxx {
    public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
