package com.onesignal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The app's own class (not part of OneSignal): a string helper, and the no-op failure listener
 * of the Remote Config fetch.
 */
public class p3_2 implements OnFailureListener {

    /**
     * Returns the builder's whole text, including anything it held before this call.
     */
    public static String g(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Empty, so a failed fetch is ignored.
     */
    @Override
    public void onFailure(@NonNull Exception e) {
    }
}
