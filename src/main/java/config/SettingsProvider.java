package config;

/**
 * Where the event store gets its settings from.
 */
public interface SettingsProvider {
}
