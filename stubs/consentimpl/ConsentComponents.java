package consentimpl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentListener;

/** Stand-in for the User Messaging Platform's component holder: the one consent information, and the consent form step. */
public final class ConsentComponents {

    public static ConsentComponents instance;

    public final ConsentInformationImpl consentInformation = new ConsentInformationImpl();

    public static synchronized ConsentComponents get(Activity activity) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }

    public ConsentInformationImpl getConsentInformation() {
        return consentInformation;
    }

    /** No consent form is ever required here, so the form step ends at once (on the main thread). */
    public void loadAndShowConsentFormIfRequired(Activity activity, final ConsentListener onDismissed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onDismissed.run();
            }
        });
    }
}
