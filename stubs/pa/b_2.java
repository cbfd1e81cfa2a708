package pa;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): loads one SCAR interstitial through GMA. */
public class b_2 {

    public final Context a;
    public final oa.a_2 d;
    public final ca.c_2 c;
    public final aa.d_2 f;
    public final ScarInterstitialAdHandler handler;
    public final ScarLoadListener e = new ScarLoadListener();

    public b_2(Context context, oa.a_2 requests, ca.c_2 request, aa.d_2 errorFactory, ScarInterstitialAdHandler handler) {
        a = context;
        d = requests;
        c = request;
        f = errorFactory;
        this.handler = handler;
    }

    public void b(AdRequest request) {
        InterstitialAd.load(a, c.b, request, e);
    }
}
