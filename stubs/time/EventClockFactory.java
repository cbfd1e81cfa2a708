package time;

import javax.inject.Provider;

/** Stand-in for Firebase datatransport's event clock factory: the wall clock. */
public final class EventClockFactory implements Provider<Clock> {

    @Override
    public Clock get() {
        return new Clock() {
            @Override
            public long getTime() {
                return System.currentTimeMillis();
            }
        };
    }

    /** The one factory. */
    public static final class InstanceHolder {

        public static final EventClockFactory INSTANCE = new EventClockFactory();
    }
}
