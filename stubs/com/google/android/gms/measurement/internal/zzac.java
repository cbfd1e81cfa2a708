/*
 * Keeps the eleven constructor arguments, as given, in final fields, with no checks.
 */
package com.google.android.gms.measurement.internal;

/** Stand-in for a Measurement internal: a conditional user property and the events tied to it. */
public final class zzac {

    public final String appId;
    public final String origin;
    public final zzkw property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzaw timedOutEvent;
    public final long triggerTimeout;
    public final zzaw triggeredEvent;
    public final long timeToLive;
    public final zzaw expiredEvent;

    public zzac(String appId, String origin, zzkw property, long creationTimestamp, boolean active, String triggerEventName,
                zzaw timedOutEvent, long triggerTimeout, zzaw triggeredEvent, long timeToLive, zzaw expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
