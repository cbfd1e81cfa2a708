package measurement;

/** Stand-in for a Measurement internal: holds the service connection. */
public class AppMeasurementHolder {

    public final AppMeasurementService service;
    public final Object connection;

    public AppMeasurementHolder(AppMeasurementService service, Object connection) {
        this.service = service;
        this.connection = connection;
    }
}
