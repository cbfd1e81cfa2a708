/*
 * Consent listener that, when run, asks the controller to check consent again, so the splash ads
 * start once consent allows them.
 */
package app.callback;

import consent.ConsentListener;

public final class ConsentFormLauncher implements ConsentListener {

    public final ConsentFormController consentController;

    public final ConsentFormController.Callback callback;

    public ConsentFormLauncher(ConsentFormController consentController,
                               ConsentFormController.Callback callback) {
        this.consentController = consentController;
        this.callback = callback;
    }

    @Override
    public final void run() {
        consentController.showConsentForm(callback);
    }
}
