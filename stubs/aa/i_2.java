package aa;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): the adapter base (signals, loaded ads by placement). */
public abstract class i_2 {

    public qa.b_2 a;
    public final Map b = new HashMap();
    public final d_2<j_2> d;

    public i_2(d_2<j_2> errorFactory) {
        d = errorFactory;
    }

    public abstract void a(Context context, ca.c_2 request, ScarInterstitialAdHandler handler);

    public abstract void b(Context context, ca.c_2 request, ScarRewardedAdHandler handler);
}
