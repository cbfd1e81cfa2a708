package app.callback;

import android.app.Activity;
import android.content.DialogInterface;

import app.screens.SplashFragment;

/**
 * Dialog button; the kind selects the host: 0 the home screen's EXIT (closes the app screen), 1 the
 * splash's "Update" (opens the store page, then closes the splash).
 */
public final class UpdateListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public UpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 needs an Activity target, and every other kind a SplashFragment. The pressed
        // button (which) is ignored.
        switch (kind) {
            case 0:
                ((Activity) target).finish();
                return;
            default:
                Activity activity = ((SplashFragment) target).getAppActivity();
                CricketDataStore.openUrlOrStore(activity, activity.getPackageName());
                // The screen is finished after the store page is started, so the splash closes
                // behind it.
                activity.finish();
                return;
        }
    }
}
