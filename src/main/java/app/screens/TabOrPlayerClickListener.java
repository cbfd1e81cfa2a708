/*
 * Dispatches a click on kind. Kind 0 switches a PlayerDetailFragment's tab, and kind 1 switches a
 * MatchListsPagerFragment's tab, both with the interstitial flag set. Any other kind opens the
 * profile of the player at position through the holder's adapter. The target is cast without a
 * check, so it must match the kind.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import app.adapter.PlayerAdapter;

public final class TabOrPlayerClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;
    public TabOrPlayerClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            // Any kind other than 0 or 1 lands here, and target must then be a PlayerViewHolder.
            default:
                PlayerAdapter.PlayerViewHolder holder = (PlayerAdapter.PlayerViewHolder) target;
                try {
                    Bundle bundle = new Bundle();
                    // The player's id goes under "DATA", the key PlayerDetailFragment reads its
                    // playerId from. Lookup or launch errors are only logged.
                    bundle.putInt("DATA", holder.adapter.players.get(position).id);
                    holder.adapter.launchMainActivity(holder.adapter.context,
                            holder.adapter.appState.requestCodePlayerProfile, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                PlayerDetailFragment playerScreen =
                        (PlayerDetailFragment) target;
                playerScreen.selectTab(position, true);
                break;
            case 1:
                MatchListsPagerFragment matchLists =
                        (MatchListsPagerFragment) target;
                matchLists.selectTab(position, true);
                break;
        }
    }
}
