package ads.config;

import android.content.Context;

/** Stand-in for a Google Mobile Ads internal: the API-level ad policy; 0 where nothing else says. */
public abstract class BaseAdPolicy {

    public int getAdPolicy(Context context) {
        return 0;
    }
}
