package com.google.android.ump;

import app.settings.NamedValue;

/** Stand-in for the User Messaging Platform's ConsentInformation: whether ads may be requested, and its update listeners. */
public interface ConsentInformation {

    boolean canRequestAds();

    /** Told when the consent information is up to date. */
    interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    /** Told when the consent information could not be updated. */
    interface OnConsentInfoUpdateFailureListener {

        /**
         * The UMP SDK passes a FormError here.
         */
        void onConsentInfoUpdateFailure(NamedValue formError);
    }
}
