package app.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.adapter.RankingAdapter;

import icc.aava.model.Team;

/**
 * One listener class serves two uses; kind chooses whether payload is a FormFragment or a ranking
 * view holder.
 */
public final class TeamItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object payload;
    public final int position;

    public TeamItemClickListener(int i, int i1, Object o) {
        kind = i1;
        payload = o;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 switches the form's tab and lets selectTab show an ad.
            case 0:
                ((FormFragment) this.payload).selectTab(this.position, true);
                return;
            default: {
                RankingAdapter.RankingViewHolder vh = (RankingAdapter.RankingViewHolder) this.payload;
                int pos = this.position;

                // Rank types above 3 are players and open by numeric player id; a non-numeric id
                // throws, is logged, and nothing opens.
                if (vh.adapter.rankings.get(pos).type > 3) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("DATA", Integer.parseInt(vh.adapter.rankings.get(pos).id));
                        vh.adapter.launchMainActivity(vh.adapter.context, vh.adapter.appState.requestCodeCommentary, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Lower rank types need a matching Team object; with none found a short
                        // message is shown.
                        Team team = vh.adapter.findTeamById(vh.adapter.rankings.get(pos).id);
                        if (team != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("DATA", team);
                            vh.adapter.launchMainActivity(vh.adapter.context, vh.adapter.appState.requestCodeVideo, bundle);
                        } else {
                            Toast.makeText(vh.adapter.context, "No Detail Available!", Toast.LENGTH_SHORT).show();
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
