/*
 * Each branch casts owner, so the kind given at construction must match the owner's type: a
 * CommentaryPagerFragment for kind 0, a MatchCardAdapter.MatchViewHolder otherwise.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapter.MatchCardAdapter;

import com.lorvatro.my.team.MainActivity;

/**
 * kind 0 switches a commentary tab; any other kind opens a match scorecard from the adapter list.
 */
public final class TabOrIntentClickListener implements View.OnClickListener {
    /**
     * Tab index for kind 0, or an index into the adapter's matches list for any other kind.
     */
    public final int position;

    public final int kind;

    public final Object owner;

    public TabOrIntentClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CommentaryPagerFragment commentaryPager = (CommentaryPagerFragment) owner;
                // true makes selectTab show an interstitial, since this tab change comes from a
                // click.
                commentaryPager.selectTab(position, true);
                return;
            default:
                MatchCardAdapter.MatchViewHolder holder = (MatchCardAdapter.MatchViewHolder) owner;
                MatchCardAdapter adapter = holder.adapter;
                // The chosen match and nextScreen are set on the shared state before the start, so
                // MainActivity opens the match centre for this match.
                adapter.appState.selectedMatch = adapter.matches.get(position);
                Context context = adapter.context;
                adapter.appState.nextScreen = adapter.appState.requestCodeMatchCentre;
                context.startActivity(new Intent(context, MainActivity.class));
                return;
        }
    }
}
