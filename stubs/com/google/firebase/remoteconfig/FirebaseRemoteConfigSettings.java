/*
 * Keeps any interval, even a negative one, unlike Firebase's builder, which throws
 * IllegalArgumentException for negative seconds.
 */
package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings: the minimum fetch interval. */
public final class FirebaseRemoteConfigSettings {

    public final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** Builds the settings. */
    public static final class Builder {

        public long minimumFetchIntervalInSeconds = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
