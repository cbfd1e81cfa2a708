package util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import callback.ClientApiCallback;

/** Stand-in for a Google Mobile Ads internal: sends SDK events to the ad server. There is none here, so an event is only logged. */
public final class AdRequestDispatcher {

    public static void dispatch(Context context, String version, Bundle event, ClientApiCallback callback) {
        Log.i("Ads", "event " + event);
    }
}
