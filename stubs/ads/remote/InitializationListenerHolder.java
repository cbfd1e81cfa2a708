package ads.remote;

import com.google.android.gms.internal.ads.zzblo;

/** Stand-in for a Google Mobile Ads internal: holds the listener told when initialization completes. */
public final class InitializationListenerHolder {

    public zzblo listener;
}
