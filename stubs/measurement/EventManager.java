package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaw;

/** Stand-in for a Measurement internal: builds events. */
public class EventManager {

    public zzaw createEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
        if (checkName && (name == null || name.isEmpty())) {
            throw new IllegalArgumentException("Event name is required");
        }
        return new zzaw(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }
}
