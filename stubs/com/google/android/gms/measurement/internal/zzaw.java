package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Stand-in for a Measurement internal: an event (name, parameters, origin, time). */
public final class zzaw {

    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public zzaw(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
