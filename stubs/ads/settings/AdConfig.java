package ads.settings;

/** Stand-in for a Unity SCAR internal: the signal settings of one adapter. */
public class AdConfig {
}
