package app.ads;

import android.util.Log;

/** Stand-in for a Google Mobile Ads internal: pings tracking URLs. No ad service runs here, so a ping is only logged. */
public class UrlPinger {

    public void zzd(String url, Object headers, Object body, Object callback) {
        Log.i("Ads", "ping " + url);
    }
}
