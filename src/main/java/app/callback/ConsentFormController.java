/*
 * Starts an asynchronous consent-information update and starts the splash screen's ads once
 * consent allows ad requests. The constructor posts the update to the updater's executor with
 * success and failure callbacks, then checks consent at once. That way ads can start without
 * waiting when consent is already settled. A later call, such as from ConsentFormLauncher, repeats
 * the check.
 */
package app.callback;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.FailureCallback;
import callbacks.SuccessCallback;

import app.settings.Registry;

import consentimpl.ConsentComponents;
import consentimpl.ConsentInformationImpl;
import consentimpl.ConsentUpdateTask;
import consentimpl.ConsentUpdater;

import java.util.concurrent.atomic.AtomicBoolean;

import app.screens.SplashFragment;

public final class ConsentFormController  {

    public AtomicBoolean formRequested = new AtomicBoolean(false);

    public ConsentInformationImpl consentInformation;

    public ConsentFormController(AppCompatActivity activity,
                                        BioHost callback) {

        consentInformation = ConsentComponents.get(activity).getConsentInformation();

        Registry.Marker lastUpdateMarker = new Registry.Marker();
        Registry lastFetchTime = new Registry(lastUpdateMarker);

        ConsentInformationImpl info = consentInformation;
        SuccessCallback onSuccess = new SuccessCallback(this, activity, callback);
        FailureCallback onFailure = new FailureCallback(this, 4, callback);
        synchronized (info.lock) {
            info.updateRequested = true;
        }
        ConsentUpdater updater = info.updater;
        updater.executor.execute(new ConsentUpdateTask(updater, activity, lastFetchTime, onSuccess, onFailure));

        showConsentForm(callback);
    }

    public final void showConsentForm(Callback callback) {
        if (consentInformation.canRequestAds()) {
            // getAndSet makes initAds run at most once per controller, however many times the
            // consent check succeeds.
            if (formRequested.getAndSet(true)) {
                return;
            }

            // The callback must be a BioHost whose target is a SplashFragment, or these casts
            // throw ClassCastException.
            SplashFragment fragment = (SplashFragment) ((BioHost) callback).target;
            fragment.initAds();
        }
    }

    public interface Callback {

    }
}
