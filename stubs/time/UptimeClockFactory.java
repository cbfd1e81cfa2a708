package time;

import android.os.SystemClock;

import javax.inject.Provider;

/** Stand-in for Firebase datatransport's uptime clock factory: time since boot. */
public final class UptimeClockFactory implements Provider<Clock> {

    @Override
    public Clock get() {
        return new Clock() {
            @Override
            public long getTime() {
                return SystemClock.elapsedRealtime();
            }
        };
    }

    /** The one factory. */
    public static final class InstanceHolder {

        public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();
    }
}
