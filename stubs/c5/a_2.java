package c5;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzfbt;

import app.ads.UrlPinger;

/** Stand-in for a Google Mobile Ads internal (obfuscated): the tagging-library JavaScript interface of an ad WebView. */
public class a_2 {

    public final Context a;
    public final WebView b;
    public final zzfbt c = new zzfbt();
    public zzfbt d;
    public final UrlPinger i = new UrlPinger();

    public a_2(Context context, WebView webView) {
        a = context;
        b = webView;
    }

    /** The click signals of a request: there is no signal source here, so they are empty. */
    public String getClickSignals(String request) {
        return "";
    }
}
