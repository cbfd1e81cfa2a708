package pa;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): loads one SCAR rewarded ad. There is no ad service here: no fill. */
public class d_2 {

    public final Context a;
    public final oa.a_2 d;
    public final ca.c_2 c;
    public final aa.d_2 f;
    public final ScarRewardedAdHandler handler;
    public final ScarLoadListener e = new ScarLoadListener();

    public d_2(Context context, oa.a_2 requests, ca.c_2 request, aa.d_2 errorFactory, ScarRewardedAdHandler handler) {
        a = context;
        d = requests;
        c = request;
        f = errorFactory;
        this.handler = handler;
    }

    public void b(AdRequest request) {
        LoadAdError.post(new Runnable() {
            @Override
            public void run() {
                e.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
