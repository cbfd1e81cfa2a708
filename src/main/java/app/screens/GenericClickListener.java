package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.CricketDataStore;
import app.adapter.CommentaryAdapter;

import com.lorvatro.my.team.R;

/**
 * Click handler whose host type depends on kind: 0 is AdWaitFragment, 1 is AdResumer, and any
 * other value is CommentaryAdapter.LiveHolder.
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
         LaunchFragment waitFragment = (LaunchFragment)this.host;
         int state = LaunchFragment.START_STATE;
         CricketDataStore store = waitFragment.appState;
         AppCompatActivity activity = waitFragment.getAppActivity();
         String appId = waitFragment.appState.selectedSeries.position;
         // Opens the promo link the config gave.
         CricketDataStore.openUrlOrStore(activity, appId);
         return;
      case 1:
         MakerTeamFragment resumer = (MakerTeamFragment)this.host;
         int resumerState = MakerTeamFragment.ZERO_CODE;
         CricketDataStore resumerStore = resumer.appState;
         // The two picks are firstTeamIndex and secondTeamIndex, as they stand here.
         int first = resumerStore.firstTeamIndex;
         // -1 means nothing picked yet
         if(first != -1) {
            int second = resumerStore.secondTeamIndex;
            if(second != -1) {
               // Both picks are set; identical picks are refused with a toast.
               if(first == second) {
                  Context sameContext = resumer.getAppActivity();
                  AppCompatActivity sameActivity = resumer.getAppActivity();
                  String sameText = sameActivity.getString(R.string.select_different);
                  Toast sameToast = Toast.makeText(sameContext, sameText, 0);
                  sameToast.show();
                  return;
               }
               resumer.openMainActivity(resumerStore.requestCodeLogin);
               return;
            }
         }
         // Reached when either pick is still -1.
         Context bothContext = resumer.getAppActivity();
         AppCompatActivity bothActivity = resumer.getAppActivity();
         String bothText = bothActivity.getString(R.string.select_both_team);
         Toast bothToast = Toast.makeText(bothContext, bothText, 0);
         bothToast.show();
         return;
      default:
         CommentaryAdapter.LiveHolder holder = (CommentaryAdapter.LiveHolder)this.host;
         int index = CommentaryAdapter.LiveHolder.INDEX_DEFAULT;

         // Opening the match screen is best effort; any failure, such as missing match details, is
         // only logged.
         try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", holder.adapter.match.manOfTheMatch.id);
            CommentaryAdapter adapter = holder.adapter;
            adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeCommentary, bundle);
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      }
   }
}
