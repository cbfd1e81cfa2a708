/*
 * Routes a view click to one of three actions chosen by kind: opening the link held in
 * appState.selectedSeries.position, checking the two team picks before opening player selection,
 * or launching the main activity with the man of the match's id from a live commentary row. The
 * host is cast to the type that kind implies, so a host and kind that do not match throw
 * ClassCastException at click time.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.CricketDataStore;
import app.adapter.CommentaryAdapter;

import com.lorvatro.my.team.R;

/**
 * Click handler whose host type depends on kind: 0 is LaunchFragment, 1 is MakerTeamFragment, and
 * any other value is CommentaryAdapter.LiveHolder.
 */
public final class GenericClickListener implements View.OnClickListener {
   public final int kind;

   public final Object host;

   public GenericClickListener(Object host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         LaunchFragment launchFragment = (LaunchFragment)this.host;
         AppCompatActivity activity = launchFragment.getAppActivity();
         String link = launchFragment.appState.selectedSeries.position;
         // Opens the promo link the config gave.
         CricketDataStore.openUrlOrStore(activity, link);
         return;
      case 1:
         MakerTeamFragment maker = (MakerTeamFragment)this.host;
         CricketDataStore store = maker.appState;
         // The two picks are firstTeamIndex and secondTeamIndex, as they stand here.
         int first = store.firstTeamIndex;
         // -1 means nothing picked yet
         if(first != -1) {
            int second = store.secondTeamIndex;
            if(second != -1) {
               // Both picks are set, but the same index twice is refused; for example first 2 and
               // second 2 shows the select-different toast.
               if(first == second) {
                  Toast.makeText(maker.getAppActivity(), maker.getAppActivity().getString(R.string.select_different), Toast.LENGTH_SHORT).show();
                  return;
               }
               // Only two distinct, set picks get here, and the player-select request code is
               // passed through.
               maker.openMainActivity(store.requestCodePlayerSelect);
               return;
            }
         }
         // Reached when either pick is still -1; for example first 3 and second -1 asks for both
         // teams.
         Toast.makeText(maker.getAppActivity(), maker.getAppActivity().getString(R.string.select_both_team), Toast.LENGTH_SHORT).show();
         return;
      default:
         CommentaryAdapter.LiveHolder holder = (CommentaryAdapter.LiveHolder)this.host;

         // A null adapter, match or manOfTheMatch throws inside the try, so the stack trace is
         // printed and the click does nothing.
         try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", holder.adapter.match.manOfTheMatch.id);
            CommentaryAdapter adapter = holder.adapter;
            adapter.launchMainActivity(adapter.context, adapter.appState.requestCodePlayerProfile, bundle);
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      }
   }
}
