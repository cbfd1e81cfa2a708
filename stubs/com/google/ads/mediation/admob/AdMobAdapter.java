package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads' AdMobAdapter: the class that keys a request's AdMob network extras. */
public final class AdMobAdapter {
}
