package callbacks;

import ads.InterstitialManager;

/**
 * The listener a screen hands the interstitial manager with its request for an interstitial; the
 * manager only checks that one is set.
 */
public class AdCallback implements InterstitialManager.Listener {
}
