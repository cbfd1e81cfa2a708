/*
 * Dialog button handler that opens the system notification settings page for this app, started
 * from the launch fragment.
 */
package app.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public NotificationSettingsClickListener(LaunchFragment host) {
        this.host = host;
    }

    public final LaunchFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This key is the value of Settings.EXTRA_APP_PACKAGE and names the package whose
        // notification settings to show.
        intent.putExtra("android.provider.extra.APP_PACKAGE", host.getAppActivity().getPackageName());
        host.startActivity(intent);
    }
}
