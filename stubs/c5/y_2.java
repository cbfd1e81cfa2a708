package c5;

import app.ads.QueryInfoPrefs;

/** Stand-in for a Google Mobile Ads internal (obfuscated): the disk cache of signals, kept in QueryInfoPrefs. */
public class y_2 {

    public final QueryInfoPrefs b;

    public y_2(QueryInfoPrefs prefs) {
        b = prefs;
    }

    /** True when caching is off: there is no store to write to. */
    public boolean b() {
        return b == null;
    }

    /** The form in which raw signals are cached. */
    public static String a(String rawSignals) {
        return rawSignals;
    }
}
