package app.callback;

import com.onesignal.j3_2;

/**
 * Implements the listener interface without overriding any methods.
 */
public final class NoOpEventListener implements j3_2.s_2 {
}
