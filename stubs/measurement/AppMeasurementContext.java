package measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;

/** Stand-in for a Measurement internal: the measurement context. Measurement is off here and records nothing. */
public class AppMeasurementContext {

    public final Context context;
    public final Logs logs = new Logs();
    public final EventManager eventManager = new EventManager();
    public final ServiceClient serviceClient = new ServiceClient();

    public AppMeasurementContext(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return false;
    }

    public Logs zzay() {
        return logs;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    /** The measurement logs. */
    public static final class Logs {

        public final InfoLog infoLog = new InfoLog();
    }

    /** The info log; messages go to the Android log. */
    public static final class InfoLog {

        public void log(String message) {
            Log.i("Measurement", message);
        }
    }

    /** The client of the measurement service; there is no service, so nothing is sent. */
    public static final class ServiceClient {

        public void clearConditionalProperty(zzac property) {
        }
    }
}
