package ads.remote;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import util.AdRequestDispatcher;

/** Stand-in for a Google Mobile Ads internal: the client singletons (request dispatcher, script version, JSON helper). */
public final class ClientContext {

    public static final ClientContext instance = new ClientContext();

    public final AdRequestDispatcher dispatcher = new AdRequestDispatcher();
    public final JavascriptProvider javascriptProvider = new JavascriptProvider();
    public final JsonUtil jsonUtil = new JsonUtil();

    /** The version of the ad script. */
    public static final class JavascriptProvider {

        public final String version = "";
    }

    /** Turns a bundle into JSON. */
    public static final class JsonUtil {

        public JSONObject bundleToJson(Bundle bundle) throws JSONException {
            JSONObject object = new JSONObject();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                object.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
            }
            return object;
        }
    }
}
