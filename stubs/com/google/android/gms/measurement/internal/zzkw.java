package com.google.android.gms.measurement.internal;

/** Stand-in for a Measurement internal: a user property (time set, value, name, origin). */
public final class zzkw {

    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public zzkw(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }
}
