package c5;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import ads.config.u1_2;

/**
 * Requests a banner signal query with the third-party cookie setting added to extras.
 */
public final class p0_2 implements Runnable {
    public final a_2 r;
    public final Bundle s;
    public final f5.b_2 t;

    @Override
    public final void run() {
        a_2 jsInterface = this.r;
        Bundle extras = this.s;
        f5.b_2 callback = t;
        u1_2 webViewUtils = r4.t_2.C.e;
        Context context = jsInterface.a;
        CookieManager manager = webViewUtils.h();
        // With no CookieManager available the flag is reported as false.
        extras.putBoolean("accept_3p_cookie", manager != null ? manager.acceptThirdPartyCookies(jsInterface.b) : false);
        l4.c_2 format = l4.c_2.BANNER;
        // extras is changed in place before being handed to the request builder.
        l4.g.a_2 builder = new l4.g.a_2().a(extras);
        f5.a_2.a(context, format, new l4.g(builder), callback);
    }

    /**
     * The r0_2 callback is stored as f5.b_2, which the query API requires.
     */
    public p0_2(a_2 r, Bundle s, r0_2 callback) {
        this.r = r;
        this.s = s;
        t = callback;
    }
}
