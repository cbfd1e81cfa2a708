/*
 * Click handler for an image banner. It opens the link or store entry of the resultMatches item
 * whose index was captured when that image was loaded.
 */
package ads;

import android.content.Context;
import android.view.View;

import app.callback.CricketDataStore;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerManager bannerManager;
    public final Context context;
    public final int index;

    public BannerClickListener(BannerManager bannerManager, Context context, int index) {
        this.bannerManager = bannerManager;
        this.context = context;
        this.index = index;

    }

    @Override
    public final void onClick(View view) {
        CricketDataStore.openUrlOrStore(context, bannerManager.config.resultMatches.get(index).position);
    }
}
