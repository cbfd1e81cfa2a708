package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An {@link Executor} that invokes tasks on the main application thread. */
public final class MainThreadExecutor implements Executor {

    /**
     * Bound to the main looper, so posted tasks run on the main thread in post order.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Returns immediately; the task runs later, not inside this call.
        mHandler.post(command);
    }
}
