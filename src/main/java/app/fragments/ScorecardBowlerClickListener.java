/*
 * Opens a player profile when a scorecard bowler is tapped: the bowler's id is parsed to an int,
 * stored under "DATA" and passed with the player-profile request code; a null or non-numeric id is
 * printed and nothing opens.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import cricket.model.Bowler;

public final class ScorecardBowlerClickListener implements View.OnClickListener {

    public final MatchScorecardFragment fragment;
    public final Bowler item;

    public ScorecardBowlerClickListener(MatchScorecardFragment fragment, Bowler item) {

        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", Integer.parseInt(item.id));
            fragment.openMainActivityWithBundle(fragment.appState.requestCodePlayerProfile, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
