/*
 * Lazily opened shared-preferences store named query_info_shared_prefs that holds app info and
 * string signals. Each public method first calls ensureInitialized, which creates prefs and editor
 * once under the lock, and then reads or writes under that same lock. storeInfo writes the package
 * name, version code, device model and app ad version, and getSignals returns the remaining String
 * entries without them.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class QueryInfoPrefs {
    public SharedPreferences prefs;
    public final Context context;
    /**
     * Guards the lazy creation of prefs and editor as well as every read or write through them.
     */
    public final Object lock = new Object();
    public SharedPreferences.Editor editor;

    public QueryInfoPrefs(Context context) {
        this.context = context;
    }

    public final HashMap getSignals() {
        ensureInitialized();
        synchronized (this.lock) {
            Map<String, ?> all = this.prefs.getAll();
            HashMap map = new HashMap();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                // Skipping non-String values also drops the int entries vc and aav; the key check
                // below then excludes the String entries pn and dm as well.
                if (!(entry.getValue() instanceof String)) continue;
                String key = entry.getKey();
                if (Objects.equals(key, "pn") ||
                        Objects.equals(key, "vc") ||
                        Objects.equals(key, "dm") ||
                        Objects.equals(key, "aav")) {
                    continue;
                }
                map.put(entry.getKey(), (String) entry.getValue());
            }
            return map;
        }
    }

    public final void clear() {
        ensureInitialized();
        synchronized (this.lock) {
            // Clearing also removes the stored app info, not just the signals.
            this.editor.clear().commit();
        }
    }

    public final void storeInfo(int versionCode, int appAdVersion, String packageName, String deviceModel) {
        ensureInitialized();
        synchronized (this.lock) {
            SharedPreferences.Editor e1 = this.editor.putString("pn", packageName).putInt("vc", versionCode).putString("dm", deviceModel);
            e1.putInt("aav", appAdVersion).commit();
        }
    }

    public final void ensureInitialized() {
        synchronized (this.lock) {
            if (this.prefs != null) {
                return;
            }
            // Mode 0 opens the file privately; the null check above makes this run only once per
            // instance.
            this.prefs = this.context.getSharedPreferences("query_info_shared_prefs", 0);
            this.editor = this.prefs.edit();
        }
    }
}
