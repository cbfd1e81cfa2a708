/*
 * Once consent information is updated, gets the activity's ConsentComponents and asks it to load
 * and show the consent form if one is required. It passes a ConsentFormLauncher built from the
 * controller and callback, so the form's outcome goes back through them.
 */
package callbacks;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;

import app.callback.ConsentFormController;
import app.callback.ConsentFormLauncher;
import consentimpl.ConsentComponents;

/**
 * Consent information is up to date: shows the consent form if one is required, then tries to
 * start ads.
 */
public final class SuccessCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentFormController controller;
    public final AppCompatActivity activity;
    public final ConsentFormController.Callback callback;

    public SuccessCallback(ConsentFormController controller, AppCompatActivity activity, ConsentFormController.Callback callback) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The activity is passed twice: once to find the components and once as the screen the
        // form is shown on.
        ConsentComponents.get(activity).loadAndShowConsentFormIfRequired(activity, new ConsentFormLauncher(controller, callback));
    }
}
