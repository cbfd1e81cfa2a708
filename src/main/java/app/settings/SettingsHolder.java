/*
 * Holds one enabled flag fixed at construction. Its Builder takes an Application, keeps that
 * application's context rather than the Application itself, and starts with an empty raw-typed
 * item list.
 */
package app.settings;

import android.app.Application;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class SettingsHolder {

    public final boolean enabled;

    public SettingsHolder(boolean enabled, Builder builder) {
       this.enabled = enabled;
    }

    public static final class Builder {

        public final Context context;
        public final ArrayList items = new ArrayList<>();

        public Builder(@RecentlyNonNull Application application) {
            context = application.getApplicationContext();
        }

    }
}
