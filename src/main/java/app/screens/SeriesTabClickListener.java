/*
 * Dispatches a click on kind. Kind 0 casts target to SeriesDetailFragment and switches to the tab
 * at position. Any other kind casts target to PlayerStatsAdapter.FormHolder and opens the form
 * screen for the player at position. Both casts sit outside any try, so a target that does not
 * match its kind throws when clicked.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import app.adapter.PlayerStatsAdapter;

public final class SeriesTabClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;
    public SeriesTabClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            default:
                PlayerStatsAdapter.FormHolder holder = (PlayerStatsAdapter.FormHolder) target;
                try {
                    Bundle bundle = new Bundle();
                    // Errors from the player lookup or the launch, such as a position past the
                    // list, are caught and only logged, so the click then does nothing.
                    bundle.putInt("ID", holder.adapter.players.get(position).playerId);
                    // Passes the adapter's type along so the opened form pages show the same tab.
                    bundle.putInt("TAB", holder.adapter.type);
                    holder.adapter.launchMainActivity(holder.adapter.context,
                            holder.adapter.appState.requestCodeForm, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                SeriesDetailFragment series =
                        (SeriesDetailFragment) target;
                // Passing true may show an interstitial when switching series tabs.
                series.selectTab(position, true);
                break;
        }
    }
}
