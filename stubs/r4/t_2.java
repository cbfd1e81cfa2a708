package r4;

import android.util.Log;

import ads.config.u1_2;

/** Stand-in for a Google Mobile Ads internal (obfuscated): the SDK singletons (error reporter, WebView utilities). */
public final class t_2 {

    public static final t_2 C = new t_2();

    public final ErrorReporter g = new ErrorReporter();
    public final u1_2 e = new u1_2();

    /** Reports an SDK error; here it logs. */
    public static final class ErrorReporter {

        public void zzw(Throwable error, String where) {
            Log.w("Ads", where, error);
        }
    }
}
