package app.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapter.MatchCardAdapter;

import com.lorvatro.my.team.MainActivity;

/**
 * kind 0 switches a series tab; any other kind opens a match scorecard from the adapter list.
 */
public final class TabOrIntentClickListener implements View.OnClickListener {
    public final int position;

    public final int kind;

    public final Object owner;

    public TabOrIntentClickListener(int i, int value, Object obj) {
        kind = value;
        owner = obj;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SeriesPagerFragment seriesPagerFragment = (SeriesPagerFragment) owner;
                // Passing true marks the change as user made, which may show an interstitial.
                seriesPagerFragment.selectTab(position, true);
                return;
            default:
                MatchCardAdapter.MatchViewHolder aavViewHolder = (MatchCardAdapter.MatchViewHolder) owner;
                int i = position;
                MatchCardAdapter cricketMatchAdapter = aavViewHolder.adapter;
                // The match is stored in shared state because MainActivity reads it rather than an
                // intent extra.
                cricketMatchAdapter.appState.selectedTeam = cricketMatchAdapter.matches.get(i);
                MatchCardAdapter cricketMatchAdapter2 = aavViewHolder.adapter;
                Context context = cricketMatchAdapter2.context;
                cricketMatchAdapter2.appState.requestCodeSeries = cricketMatchAdapter2.appState.requestCodeScorecard;
                // Uses the adapter context, so that context must be able to start activities
                // without a new-task flag.
                context.startActivity(new Intent(context, MainActivity.class));
                return;
        }
    }
}
