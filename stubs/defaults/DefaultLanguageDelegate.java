package defaults;

import app.language.LanguageDelegate;

/** Stand-in for OneSignal's device language provider: the device's own language. */
public final class DefaultLanguageDelegate implements LanguageDelegate {
}
