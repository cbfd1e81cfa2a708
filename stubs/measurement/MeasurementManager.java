package measurement;

import android.os.Looper;

/** Stand-in for a Measurement internal: the manager of the measurement context (thread and state checks). */
public class MeasurementManager {

    public final Object app;
    public boolean initialized;

    public MeasurementManager(AppMeasurementContext app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
