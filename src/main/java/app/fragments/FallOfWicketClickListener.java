/*
 * Opens a player profile when a fall-of-wicket entry is tapped: batsmanId is parsed to an int,
 * stored under "DATA" and passed with the player-profile request code to the scorecard fragment's
 * opener.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import cricket.model.FallOfWicket;

public final class FallOfWicketClickListener implements View.OnClickListener {

    public final MatchScorecardFragment fragment;
    public final FallOfWicket item;

    public FallOfWicketClickListener(MatchScorecardFragment fragment, FallOfWicket item) {

        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", Integer.parseInt(item.batsmanId));
            fragment.openMainActivityWithBundle(fragment.appState.requestCodePlayerProfile, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
