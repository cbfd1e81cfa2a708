package ads.signals;

/** Stand-in for a Unity SCAR internal: told the collected signals of a placement, or why there are none. */
public interface SignalCollectionListener {

    void onSignalsCollected(String placementId, String signals);

    void onSignalsCollectionFailed(String error);
}
