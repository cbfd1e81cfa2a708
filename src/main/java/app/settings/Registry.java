/*
 * Requires a non-null Marker at construction and keeps no state.
 */
package app.settings;

import java.util.Objects;

public final class Registry {

    public Registry(Marker marker) {
        Objects.requireNonNull(marker);
    }

    public static final class Marker {

    }
}
