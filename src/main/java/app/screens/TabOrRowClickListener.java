/*
 * Dispatches a click on kind. Kinds 0 and 1 switch tabs on a RankingFragment or a
 * TeamSeriesFragment with the interstitial flag set. Kind 2 makes the tapped fantasy match current
 * and starts MainActivity. Any other kind opens the page for the team row at position. Each target
 * is cast by kind without a check.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvatro.my.team.MainActivity;

import app.adapter.TeamAdapter;
import app.adapter.FantasyMatchAdapter;

import java.util.ArrayList;

public final class TabOrRowClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;
    public TabOrRowClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            default:
                TeamAdapter.TeamHolder holder = (TeamAdapter.TeamHolder) target;
                try {
                    Bundle bundle = new Bundle();
                    // The whole team object travels as a Parcelable under "DATA"; errors from the
                    // lookup or the launch are only logged.
                    bundle.putParcelable("DATA", holder.adapter.teams.get(position));
                    holder.adapter.launchMainActivity(holder.adapter.context,
                            holder.adapter.appState.requestCodeTeamPage, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                RankingFragment ranking =
                        (RankingFragment) target;
                ranking.selectTab(position, true);
                break;
            case 1:
                TeamSeriesFragment teamScreen =
                        (TeamSeriesFragment) target;
                teamScreen.selectTab(position, true);
                break;
            case 2:
                FantasyMatchAdapter.MatchHolder matchHolder =
                        (FantasyMatchAdapter.MatchHolder) target;
                // This branch has no try, so a position outside matches throws from the click. The
                // chosen match becomes appState.fantasyTeam, which CategoryListFragment reads for
                // its title and entries.
                matchHolder.adapter.appState.fantasyTeam = matchHolder.adapter.matches.get(position);
                // Clearing before replacing also empties the old list for anything else still
                // holding it, and appState then gets a fresh list.
                matchHolder.adapter.appState.batterBowlerPairs.clear();
                matchHolder.adapter.appState.batterBowlerPairs = new ArrayList<>();
                // Copies requestCodeContestType into nextScreen to pick the screen
                // MainActivity opens.
                matchHolder.adapter.appState.nextScreen = matchHolder.adapter.appState.requestCodeContestType;
                // The intent carries no extras, so the appState fields set just above are the only
                // state passed to the new activity.
                matchHolder.adapter.context.startActivity(new Intent(matchHolder.adapter.context, MainActivity.class));
                break;
        }
    }
}
