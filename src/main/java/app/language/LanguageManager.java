/*
 * Selects the language delegate once at construction and publishes this object through the static
 * instance. StoredLanguageDelegate is chosen when the "PREFS_OS_LANGUAGE" lookup returns a
 * non-null value; otherwise DefaultLanguageDelegate is used.
 */
package app.language;

import com.onesignal.y3_2;

import defaults.DefaultLanguageDelegate;

import prefs.PreferenceStore;

import providers.StoredLanguageDelegate;

public final class LanguageManager {
    public LanguageDelegate delegate;
    public static LanguageManager instance;

    public LanguageManager(PreferenceStore preferences) {
        instance = this;
        if (y3_2.f(y3_2.a, "PREFS_OS_LANGUAGE", null) != null) {
            this.delegate = new StoredLanguageDelegate(preferences);
        } else {
            this.delegate = new DefaultLanguageDelegate();
        }
    }
}
