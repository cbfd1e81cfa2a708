/*
 * OneSignal notification-opened handler that declares no members of its own.
 */
package app.callback;

import com.onesignal.OneSignal;

public final class NoOpEventListener implements OneSignal.OSNotificationOpenedHandler {
}
