package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal type the project only passes on. */
public class zzdqy {
}
