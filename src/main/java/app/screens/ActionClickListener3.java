package app.screens;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.AdFragment;
import app.callback.CricketDataStore;
import app.fragments.PlayerFormFragment;

/**
 * Shared click handler: kind 0 opens a link or store page, and any other kind selects a ranking
 * category.
 */
public final class ActionClickListener3 implements View.OnClickListener {
   public final int kind;
   public final AdFragment host;

   public ActionClickListener3(AdFragment host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   /**
    * The host is cast by kind and must be the matching fragment type, or the cast throws
    * ClassCastException.
    */
   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         LaunchFragment fragment = (LaunchFragment)this.host;
         int state = LaunchFragment.START_STATE;
         CricketDataStore store = fragment.appState;
         AppCompatActivity activity = fragment.getAppActivity();
         String packageName = fragment.getAppActivity().getPackageName();
         CricketDataStore.openUrlOrStore(activity, packageName);
         break;
      default:
         app.fragments.PlayerFormFragment ranking = (app.fragments.PlayerFormFragment)this.host;
         byte tab = 1;
         int category = app.fragments.PlayerFormFragment.defaultId;
         // Always selects category index 1, whatever view was clicked.
         ranking.selectTab(tab, true);
      }

   }
}
