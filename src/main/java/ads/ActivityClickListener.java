/*
 * Click handler for one item of the shared store's upcomingMatches list, picked by the index fixed
 * at construction. A click opens that item's position through CricketDataStore.openUrlOrStore and
 * then finishes the hosting activity.
 */
package ads;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.CricketDataStore;

public final class ActivityClickListener implements View.OnClickListener {
    public final InterstitialManager interstitialManager;
    public final Activity activity;
    public final int index;

    public ActivityClickListener(InterstitialManager interstitialManager, FragmentActivity activity, int index) {
        this.interstitialManager = interstitialManager;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        CricketDataStore.openUrlOrStore(activity, interstitialManager.config.upcomingMatches.get(index).position);
        activity.finish();
    }
}
