package com.facebook.ads;

/** Stand-in for Audience Network's Ad: any ad a listener hears about. */
public interface Ad {
}
