package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's banner AdView: every load ends in onError (no fill). */
public class AdView extends FrameLayout implements Ad {

    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Unlike Audience Network's AdView, which requests an ad, this stub only posts onError (code
     * 1001) to the listener.
     */
    public void loadAd(AdViewLoadConfig config) {
        AdError.postNoFill(this, config.listener);
    }

    /** Builds a load config. */
    public final class AdViewLoadConfigBuilder {

        public AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    /** The listener of one load. */
    public static final class AdViewLoadConfig {

        public final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
