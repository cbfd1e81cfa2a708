/*
 * Runs one tick of a polling timer on the UI thread. The matching TimerTask posts it to the UI
 * thread. Each branch checks whether an ad manager is ready. If it is not, the branch does nothing
 * and the next tick retries. If it is, the branch stops the owner's timer and hands control back
 * to the owner. Owners rely on this to end their poll.
 */
package app.screens;

import java.util.Timer;
import java.util.TimerTask;

import ads.InterstitialManager;
import ads.SplashInterstitialManager;
import ads.NativeAdManager;

/**
 * Runs on the UI thread for the polling timer tasks. type 0 is AdPollTask, 2 PollTask, 3
 * AdRefreshTask, and any other type is treated as SplashFragment.SplashTimerTask.
 */
public final class UiRunnable implements Runnable {
    public final int type;
    public final TimerTask task;

    public UiRunnable(TimerTask task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (type) {
            // default is written first but, as in any Java switch, it runs only for types other
            // than 0, 2 and 3, and its break stops it from falling into case 2.
            default:
                SplashFragment.SplashTimerTask timerTask = (SplashFragment.SplashTimerTask) task;
                // This is the same decision as in showInterstitialOrProceed. The timer is
                // cancelled and set to null first, so a later startPolling call begins from an
                // empty field.
                if (timerTask.splash.appState.isLoading) {
                    if (SplashInterstitialManager.getInstance().readyToProceed) {
                        Timer splashTimer = timerTask.splash.pollTimer;
                        if (splashTimer != null) {
                            splashTimer.cancel();
                            timerTask.splash.pollTimer = null;
                        }
                        timerTask.splash.showInterstitialOrProceed();
                    }
                } else {
                    InterstitialManager manager = InterstitialManager.getInstance();
                    // Not loaded: this tick does nothing and the next one, 500 ms later, checks
                    // again.
                    if (!manager.admobLoaded) {
                        // waiting
                    } else {
                        Timer splashTimer = timerTask.splash.pollTimer;
                        if (splashTimer != null) {
                            splashTimer.cancel();
                            timerTask.splash.pollTimer = null;
                        }
                        timerTask.splash.showInterstitialOrProceed();
                    }
                }
                break;
            case 2:
                // PollTask: once the native ad is ready the team maker's poll stops and shows it.
                MakerTeamFragment maker = ((PollTask) task).owner;
                if (NativeAdManager.getInstance().isReady()) {
                    if (maker.timer != null) {
                        maker.timer.cancel();
                        maker.timer = null;
                    }
                    maker.startPolling();
                }
                break;
            case 0:
                AdPollTask pollTask = (AdPollTask) task;
                if (NativeAdManager.getInstance().isReady()) {
                    // startRefreshTimer runs before refreshTimer is read, so the timer cancelled
                    // here is the one that field holds after that call.
                    pollTask.host.startRefreshTimer();
                    Timer hostTimer = pollTask.host.refreshTimer;
                    if (hostTimer != null) {
                        hostTimer.cancel();
                        pollTask.host.refreshTimer = null;
                    }
                }
                break;
            case 3:
                AdRefreshTask refreshTask = (AdRefreshTask) task;
                if (NativeAdManager.getInstance().isReady()) {
                    // The timer is cancelled and set to null before refreshAd, which makes this
                    // the last tick of that timer.
                    Timer adTimer = refreshTask.owner.adTimer;
                    if (adTimer != null) {
                        adTimer.cancel();
                        refreshTask.owner.adTimer = null;
                    }
                    refreshTask.owner.refreshAd();
                }
                break;
        }
    }
}
