package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in for Unity Ads' SCAR handler type the SCAR adapter passes on. */
public class ScarInterstitialAdHandler {
}
