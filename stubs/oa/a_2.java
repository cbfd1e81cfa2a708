package oa;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): builds the GMA request of an ad string. */
public final class a_2 {

    public final ba.a_2 config;

    public a_2(ba.a_2 config) {
        this.config = config;
    }

    public AdRequest a(String adString) {
        return new AdRequest.Builder().build();
    }
}
