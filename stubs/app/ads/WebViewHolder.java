package app.ads;

import android.webkit.WebView;

/** Stand-in for a Google Mobile Ads internal: holds the ad engine and its WebView. */
public final class WebViewHolder {

    public final Engine engine;

    public WebViewHolder(WebView webView) {
        engine = new Engine(webView);
    }

    /** The ad engine's WebView. */
    public static final class Engine {

        public final WebView webView;

        public Engine(WebView webView) {
            this.webView = webView;
        }
    }
}
