/*
 * Reports success on the main thread whatever the parameters and never calls onFailure, whereas a
 * User Messaging Platform consent update can fail.
 */
package consentimpl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import app.settings.Registry;

/** Stand-in for a User Messaging Platform internal: one consent update. With no consent service it always succeeds. */
public final class ConsentUpdateTask implements Runnable {

    public final ConsentUpdater updater;
    public final Activity activity;
    public final Registry parameters;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public ConsentUpdateTask(ConsentUpdater updater, Activity activity, Registry parameters,
                             ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                             ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.updater = updater;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }
}
