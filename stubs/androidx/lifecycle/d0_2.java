package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a Unity SCAR utility (obfuscated): runs a task on the main thread. */
public final class d0_2 {

    public static void o(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
