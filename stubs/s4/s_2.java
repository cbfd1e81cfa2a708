package s4;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads internal (obfuscated): the client utilities, here only the JSON helper. */
public final class s_2 {

    public static final s_2 f = new s_2();

    public final Json a = new Json();

    /** Turns values (maps, lists, bundles) into JSON values. */
    public static final class Json {

        public Object i(Object value) {
            if (value instanceof android.os.Bundle) {
                android.os.Bundle bundle = (android.os.Bundle) value;
                JSONObject object = new JSONObject();
                for (String key : bundle.keySet()) {
                    try {
                        object.put(key, i(bundle.get(key)));
                    } catch (org.json.JSONException e) {
                        // a key whose value JSON cannot hold is left out
                    }
                }
                return object;
            }
            return JSONObject.wrap(value);
        }
    }
}
