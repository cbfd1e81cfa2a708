package ads.proxy;

/** Stand-in for a Unity SCAR internal: reports SCAR results to the Unity web layer; here it keeps the last error. */
public class AdResultProxy {

    public String lastError;

    public void reportError(String error) {
        lastError = error;
    }
}
