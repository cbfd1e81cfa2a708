package lifecycle;

/** Stand-in for a Google Mobile Ads internal: a lifecycle step posted to run later. */
public interface AdLifecycleHandler {

    void handle();
}
