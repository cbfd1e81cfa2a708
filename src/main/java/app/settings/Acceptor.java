/*
 * Single-method callback that receives a non-null NamedValue.
 */
package app.settings;

import androidx.annotation.RecentlyNonNull;

public interface Acceptor {
    void accept(@RecentlyNonNull NamedValue error);
}
