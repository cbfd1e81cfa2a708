package app.language;

/** Stand-in for OneSignal's language provider: where the language tag comes from. */
public interface LanguageDelegate {
}
