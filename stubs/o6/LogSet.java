package o6;

import android.util.Log;

/** Stand-in for a Measurement internal: the measurement logs; x is the error log. */
public final class LogSet {

    public final Level x = new Level();

    /** One log level; messages go to the Android log. */
    public static final class Level {

        public void a(String message) {
            Log.e("Measurement", message);
        }

        public void b(Object value, String message) {
            Log.e("Measurement", message + ": " + value);
        }

        public void c(Object first, String message, Object second) {
            Log.e("Measurement", message + ": " + first + ", " + second);
        }
    }
}
