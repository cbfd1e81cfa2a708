package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Read-only copies of maps. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapCopies {

    /** An unmodifiable copy: later changes to the given map don't show through it. */
    public static Map copyOf(Map map) {
        // The HashMap copy is what cuts the link to the caller's map. The copy does not keep the
        // entry order.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
