package app.screens;

import android.os.Bundle;
import android.view.View;

import app.adapter.PlayerAdapter;

/**
 * One click listener for three targets; kind picks the branch and decides which type target is
 * cast to.
 */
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
            // Default comes first in the switch, but any kind other than 0 or 1 lands here, and
            // target must then be a PlayerViewHolder.
            default:
                int defaultValue = PlayerAdapter.PlayerViewHolder.defaultValue;
                PlayerAdapter.PlayerViewHolder holder = (PlayerAdapter.PlayerViewHolder) target;
                int position = this.position;
                // An out-of-range position or a null holder field is caught and the click does
                // nothing.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DATA", holder.adapter.players.get(position).id);
                    holder.adapter.launchMainActivity(holder.adapter.context,
                            holder.adapter.appState.requestCodeCommentary, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                int index0 = PlayerDetailFragment.INITIAL_INDEX;
                PlayerDetailFragment activity =
                        (PlayerDetailFragment) target;
                // The INITIAL_INDEX read above is overwritten; only the stored position reaches
                // selectTab.
                index0 = this.position;
                activity.selectTab(index0, true);
                break;
            case 1:
                index0 = MatchListsPagerFragment.DEFAULT_STATUS;
                MatchListsPagerFragment activity1 =
                        (MatchListsPagerFragment) target;
                index0 = this.position;
                activity1.selectTab(index0, true);
                break;
        }
    }
}
