package app.settings;

import androidx.annotation.RecentlyNonNull;

public final class NamedValue {
    public final String name;

    public NamedValue(@RecentlyNonNull String url) {
        // The constructor parameter becomes the name unchanged, with no validation.
        this.name = url;
    }
}
