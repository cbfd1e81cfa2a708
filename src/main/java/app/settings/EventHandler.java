/*
 * Single-method callback that receives a non-null ConsentFormLoader.
 */
package app.settings;

import androidx.annotation.RecentlyNonNull;

import app.ads.ConsentFormLoader;

public interface EventHandler {
    void handle(@RecentlyNonNull ConsentFormLoader form);

}
