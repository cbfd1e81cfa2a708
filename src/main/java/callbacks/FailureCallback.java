/*
 * Reacts to a failed consent-information update by handing the stored callback to the controller's
 * showConsentForm, so the flow goes on through the same controller as after a success.
 */
package callbacks;

import com.google.android.ump.ConsentInformation;

import app.callback.ConsentFormController;
import app.settings.NamedValue;

/**
 * Consent information could not be updated: ads still start if earlier consent allows them.
 */
public final class FailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentFormController controller;
    public final int kind;
    public final ConsentFormController.Callback callback;

    public FailureCallback(ConsentFormController controller, int kind, ConsentFormController.Callback callback) {
        this.controller = controller;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(NamedValue formError) {
        // The error is not read, so every failure takes this one path.
        controller.showConsentForm(callback);
    }
}
