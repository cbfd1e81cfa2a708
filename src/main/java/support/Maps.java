package support;

import java.util.HashMap;

/** Map helpers shared by the encoders. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Maps {

    /** A new HashMap holding the one given entry. */
    public static HashMap newHashMap(Object key, Object value) {
        // With raw types, key and value are unchecked, so the caller's casts decide their types.
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
