/*
 * Runs one of two click actions, chosen by kind. Kind 0, on the home screen, sends a share text
 * with this app's store link through a chooser. Any other kind, on an info page, opens the main
 * activity with the match-squads request code and the selected match's number. The host is cast to
 * the type that kind implies.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.base.AdFragment;
import app.fragments.InfoFragment;

public final class ShareClickListener implements View.OnClickListener {
   public final int kind;
   public final AdFragment host;

   public ShareClickListener(AdFragment host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         LaunchFragment fragment = (LaunchFragment)this.host;
         // The package name is appended to the store URL, so the link always points at the running
         // app.
         StringBuilder message = (new StringBuilder("Hello, Do you want to win in fantasy matches? Get ready team from here and play in fantasy app. Also you can get fastest live score of all matches before broadcast. Get app from here:\nhttp://play.google.com/store/apps/details?id=")).append(fragment.getAppActivity().getPackageName());
         Intent intent = (new Intent()).setAction("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.TEXT", message.toString());

         // If the chooser cannot be started, the exception becomes a short toast instead of a
         // crash.
         try {
            String title = "Share App by...";
            fragment.startActivity(Intent.createChooser(intent, title));
         } catch (Exception e) {
            Context context = fragment.getAppActivity();
            String text = "No Application can found";
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
         }
         break;
      default:
         InfoFragment infoFragment = (InfoFragment)this.host;
         // Only opens news when the fragment has items, so selectedMatch.info is read only in that
         // case.
         if(infoFragment.hasItems) {
            Bundle bundle = new Bundle();
            // The match number is passed as a string; for example 42 becomes "42" under "ID".
            String id = "" + infoFragment.appState.selectedMatch.number;
            bundle.putString("ID", id);
            infoFragment.openMainActivityWithBundle(infoFragment.appState.requestCodeMatchSquads, bundle);
         }
         break;
      }

   }
}
