package app.callback;

import android.app.Activity;
import android.content.DialogInterface;

import app.screens.SplashFragment;

/**
 * Dialog button; the kind selects the host: 0 the home screen's RATE (opens the store page), 1 the
 * splash's No Internet "Ok" (closes the app screen).
 */
public final class NoInternetListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public NoInternetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 needs an Activity target, and every other kind a SplashFragment. The pressed
        // button (which) is ignored.
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                // Passes the app's own package name, so the store page opened is this app's.
                CricketDataStore.openUrlOrStore(activity, activity.getPackageName());
                return;
            default:
                ((SplashFragment) target).getAppActivity().finish();
                return;
        }
    }
}
