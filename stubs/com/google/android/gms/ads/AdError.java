package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdError: a code, a message and the domain that reported it. */
public class AdError {

    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // Plain text, unlike Google Mobile Ads, whose toString gives JSON.
        return domain + " " + code + ": " + message;
    }
}
