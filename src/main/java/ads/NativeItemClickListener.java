/*
 * Opens the position value of one playerProfiles entry through CricketDataStore.openUrlOrStore
 * when its banner image is tapped; the entry's index is fixed when rotateBanner creates the
 * listener.
 */
package ads;

import android.content.Context;
import android.view.View;

import app.callback.CricketDataStore;

public final class NativeItemClickListener implements View.OnClickListener {

    public final NativeAdManager manager;
    public final Context context;
    public final int index;

    public NativeItemClickListener(NativeAdManager manager, Context context, int index) {
        this.manager = manager;
        this.context = context;
        this.index = index;
    }

    public void onClick(View view) {
        CricketDataStore.openUrlOrStore(context, manager.config.playerProfiles.get(index).position);
    }
}
