package providers;

import app.language.LanguageDelegate;

import prefs.PreferenceStore;

/** Stand-in for OneSignal's app-defined language provider: the language stored in the preferences. */
public final class StoredLanguageDelegate implements LanguageDelegate {

    public final PreferenceStore preferences;

    public StoredLanguageDelegate(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
