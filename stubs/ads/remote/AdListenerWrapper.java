package ads.remote;

import com.google.android.gms.ads.AdListener;

/** Stand-in for Google Mobile Ads' internal AdListener wrapper: hands the listener to the loader. */
public final class AdListenerWrapper {

    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
