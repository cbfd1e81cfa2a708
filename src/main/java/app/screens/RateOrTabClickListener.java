package app.screens;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.AdFragment;
import app.callback.CricketDataStore;
import app.fragments.PlayerFormFragment;

/**
 * Shared click handler: kind 0 opens this app's store page (the home screen's rate tile), and any
 * other kind selects the second team's tab of a player form page.
 */
public final class RateOrTabClickListener implements View.OnClickListener {
   public final int kind;
   public final AdFragment host;

   public RateOrTabClickListener(AdFragment host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   /**
    * The host is cast by kind and must be the matching fragment type, or the cast throws
    * ClassCastException.
    */
   @Override
   public final void onClick(View view) {
      // kind is fixed at construction, so one listener always takes the same branch.
      switch(this.kind) {
      case 0:
         LaunchFragment fragment = (LaunchFragment)this.host;
         AppCompatActivity activity = fragment.getAppActivity();
         // The running app's own package name is passed, so the page opened is this app's.
         String packageName = fragment.getAppActivity().getPackageName();
         CricketDataStore.openUrlOrStore(activity, packageName);
         break;
      default:
         // Every kind other than 0 reaches this cast, so a LaunchFragment host built with another
         // kind throws here.
         app.fragments.PlayerFormFragment ranking = (app.fragments.PlayerFormFragment)this.host;
         // Always selects tab index 1, whatever view was clicked.
         ranking.selectTab(1, true);
      }

   }
}
