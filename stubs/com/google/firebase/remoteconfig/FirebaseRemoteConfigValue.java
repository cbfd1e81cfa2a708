package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's value: one fetched string. */
public final class FirebaseRemoteConfigValue {

    public final String value;

    public FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
