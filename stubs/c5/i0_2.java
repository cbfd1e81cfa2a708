package c5;

import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads internal (obfuscated): collected signals (request params, signal dictionary, raw signals). */
public class i0_2 {

    public final JSONObject a;
    public final Bundle f;
    public final String c;

    public i0_2(JSONObject a, Bundle f, String c) {
        this.a = a;
        this.f = f;
        this.c = c;
    }
}
