/*
 * Handles OneSignal's push-permission result. When permission is refused, it shows a dialog that
 * cannot be cancelled, offering Enable (NotificationSettingsClickListener) and a Dismiss button
 * that does nothing, then sets the app typeface on the dialog's title, message and buttons.
 */
package app.screens;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.onesignal.OneSignal;

public final class NotificationPermissionCallback implements OneSignal.PromptForPushNotificationPermissionResponseHandler {
   public final LaunchFragment owner;

   public NotificationPermissionCallback(LaunchFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void response(boolean granted) {
      LaunchFragment fragment = this.owner;
      // A grant needs nothing further, so only a refusal shows the dialog.
      if(!granted) {
         AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getAppActivity());
         // With cancelable off, back presses and outside taps do not close the dialog; only its
         // two buttons do.
         builder.setCancelable(false);
         builder.setTitle("Permission!");
         builder.setMessage("Enable permission for notification, so you will not miss any important notification about updated fantasy teams and live score!");
         builder.setPositiveButton("Enable", new NotificationSettingsClickListener(fragment));
         builder.setNegativeButton("Dismiss", new DismissClickListener());
         AlertDialog dialog = builder.create();
         // The dialog has to be shown before styling, because its title, message and button views
         // do not exist until then.
         dialog.show();

         try {
            // The title has no public id, so it is looked up by name in the android package. If it
            // is missing, the typeface call throws and the catch leaves the default styling.
            int titleId = fragment.getResources().getIdentifier("alertTitle", "id", "android");
            TextView titleView = dialog.findViewById(titleId);
            titleView.setTypeface(fragment.appState.appTypeface);
            TextView messageView = dialog.findViewById(android.R.id.message);
            messageView.setTypeface(fragment.appState.appTypeface);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTypeface(fragment.appState.appTypeface);
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTypeface(fragment.appState.appTypeface);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
