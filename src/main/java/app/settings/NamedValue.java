package app.settings;

import androidx.annotation.RecentlyNonNull;

public final class NamedValue {
    public final String message;

    public NamedValue(@RecentlyNonNull String message) {
        // The constructor parameter becomes the message unchanged, with no validation.
        this.message = message;
    }
}
