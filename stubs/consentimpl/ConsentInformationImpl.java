package consentimpl;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the User Messaging Platform's consent information. There is no consent service here and
 * no form to show, so ads may always be requested.
 */
public final class ConsentInformationImpl implements ConsentInformation {

    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentUpdater updater = new ConsentUpdater();

    /**
     * This is fixed at true here, unlike UMP, where it depends on the consent status.
     */
    @Override
    public boolean canRequestAds() {
        return true;
    }
}
