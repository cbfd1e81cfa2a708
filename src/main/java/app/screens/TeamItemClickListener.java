/*
 * Handles clicks for two kinds of item, chosen by kind. Kind 0 switches a FormFragment to the tab
 * at position with showAd true. Any other kind treats payload as a ranking row holder and, through
 * that holder's adapter, opens either a player profile or a team page for the ranking at position.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.adapter.RankingAdapter;

import icc.aava.model.Team;

public final class TeamItemClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * The object the chosen branch casts to; a type that doesn't match kind throws
     * ClassCastException.
     */
    public final Object payload;
    public final int position;

    public TeamItemClickListener(int position, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((FormFragment) this.payload).selectTab(this.position, true);
                return;
            default: {
                RankingAdapter.RankingViewHolder holder = (RankingAdapter.RankingViewHolder) this.payload;

                // Rank types above 3 are players and open by numeric player id; a non-numeric id
                // throws, is logged, and nothing opens.
                if (holder.adapter.rankings.get(position).type > 3) {
                    try {
                        Bundle bundle = new Bundle();
                        // An id of "12" puts 12 under key DATA.
                        bundle.putInt("DATA", Integer.parseInt(holder.adapter.rankings.get(position).id));
                        holder.adapter.launchMainActivity(holder.adapter.context, holder.adapter.appState.requestCodePlayerProfile, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // A lookup that finds no team shows a toast instead of opening a page.
                        Team team = holder.adapter.findTeamById(holder.adapter.rankings.get(position).id);
                        if (team != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("DATA", team);
                            holder.adapter.launchMainActivity(holder.adapter.context, holder.adapter.appState.requestCodeTeamPage, bundle);
                        } else {
                            Toast.makeText(holder.adapter.context, "No Detail Available!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
