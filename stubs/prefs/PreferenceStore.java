package prefs;

/** Stand-in for OneSignal's shared-preferences wrapper. */
public interface PreferenceStore {
}
