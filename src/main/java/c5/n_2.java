/*
 * Function that reads the "nas" string from a JSONObject. optString gives an empty string when the
 * key is missing, which k_2 then treats as no signal.
 */
package c5;

import com.google.android.gms.internal.ads.zzftl;

import org.json.JSONObject;

public final class n_2 implements zzftl {
    @Override
    public final Object apply(Object input) {
        JSONObject object = (JSONObject) input;
        return object.optString("nas");
    }
}
