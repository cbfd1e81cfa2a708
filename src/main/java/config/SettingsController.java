/*
 * Wraps one number, the count of event files each session keeps, in a Settings object holding a
 * SessionSettings. It is built once in the constructor and handed out by getSettings.
 */
package config;

/**
 * Holds the settings the event store reads: how many event files each session keeps.
 */
public final class SettingsController implements SettingsProvider {
    public final Settings settings;

    public SettingsController(int maxEvents) {
        this.settings = new Settings(new SessionSettings(maxEvents));
    }

    /**
     * Returns the same instance on every call, and its fields are final, so every reader sees the
     * constructor's count.
     */
    public final Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public final SessionSettings session;

        public Settings(SessionSettings session) {
            this.session = session;
        }
    }

    public static final class SessionSettings {
        public final int maxEvents;

        public SessionSettings(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
