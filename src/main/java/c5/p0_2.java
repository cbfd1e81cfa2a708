/*
 * Runnable that asks the query API to generate QueryInfo for a banner request and delivers it to
 * the stored callback. Before that, it adds to the caller's Bundle whether the WebView b accepts
 * third-party cookies.
 */
package c5;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ads.config.u1_2;

public final class p0_2 implements Runnable {
    public final a_2 r;
    public final Bundle s;
    public final QueryInfoGenerationCallback t;

    @Override
    public final void run() {
        a_2 jsInterface = this.r;
        Bundle extras = this.s;
        QueryInfoGenerationCallback callback = t;
        u1_2 webViewUtils = r4.t_2.C.e;
        Context context = jsInterface.a;
        CookieManager manager = webViewUtils.h();
        // When the helper gives no CookieManager the flag is false. The Bundle itself is changed,
        // so the caller's reference also sees the key.
        extras.putBoolean("accept_3p_cookie", manager != null ? manager.acceptThirdPartyCookies(jsInterface.b) : false);
        AdFormat format = AdFormat.BANNER;
        // The extras reach the request as network extras for AdMobAdapter.
        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
        // The context comes from jsInterface.a, and the outcome is reported only through the
        // callback.
        QueryInfo.generate(context, format, builder.build(), callback);
    }

    /**
     * The r0_2 callback is stored as a QueryInfoGenerationCallback, which the query API requires.
     */
    public p0_2(a_2 r, Bundle s, r0_2 callback) {
        this.r = r;
        this.s = s;
        t = callback;
    }
}
