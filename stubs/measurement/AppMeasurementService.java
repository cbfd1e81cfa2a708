package measurement;

import android.content.ComponentName;
import android.util.Log;

/** Stand-in for a Measurement internal: the connection to the measurement service. There is no service here. */
public class AppMeasurementService {

    public final Object host;

    public AppMeasurementService(AppMeasurementContext host) {
        this.host = host;
    }

    public static void handleServiceComponent(AppMeasurementService service, ComponentName component) {
        Log.i("Measurement", "no measurement service at " + component);
    }

    public static void onServiceDisconnected(Object connection, ComponentName component) {
        Log.i("Measurement", "measurement service disconnected: " + component);
    }
}
