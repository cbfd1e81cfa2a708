package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest: holds the network extras of one request. */
public class AdRequest {

    /** The extras the request carries to the ad view's loader. */
    public final Bundle a;

    protected AdRequest(Builder builder) {
        a = builder.extras;
    }

    /** Builds a request. */
    public static class Builder {

        public final Bundle extras = new Bundle();

        /**
         * Ignores adapterClass and merges all extras into one bundle, unlike Google Mobile Ads,
         * which keys them by adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
