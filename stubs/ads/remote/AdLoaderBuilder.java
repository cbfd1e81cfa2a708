package ads.remote;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbsr;

/** Stand-in for a Google Mobile Ads internal: makes an ad loader. With no ad service there is only the local, empty one. */
public final class AdLoaderBuilder extends NativeAdViewBase {

    public final Context context;
    public final zzbou adapterCreator;

    public AdLoaderBuilder(Context context, zzbou adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public Object createFallbackDelegate() {
        return new zzbsr();
    }

    @Override
    public Object createNativeAdViewWrapper(NativeAdViewCreator creator) {
        return null;
    }

    @Override
    public Object createNativeAdViewDelegate() {
        return null;
    }
}
