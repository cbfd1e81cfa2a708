package logging;

import android.util.Log;

/** Stand-in for a Google Mobile Ads internal: the SDK's logger. */
public final class AdLogger {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
