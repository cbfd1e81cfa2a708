package w4;

import android.util.Log;

/** Stand-in for a Google Mobile Ads internal (obfuscated): the SDK's logger. */
public final class l_2 {

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
