package com.google.android.gms.measurement.internal;

/** Stand-in for a Measurement internal: the app's identity and consent settings sent to the service. */
public class zzq {
}
