package ads.config;

import android.webkit.CookieManager;

/** Stand-in for a Google Mobile Ads internal (obfuscated): WebView utilities. */
public final class u1_2 {

    /** The cookie manager, or null where WebView is missing. */
    public CookieManager h() {
        try {
            return CookieManager.getInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
