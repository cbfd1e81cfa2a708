/*
 * Handles a click on the man-of-the-match header. It puts that player's id under "DATA" in a
 * Bundle and has the owning LiveFragment open the main activity with the player-profile request
 * code.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import cricket.model.Match;

public final class BasicHeaderMomClickListener implements View.OnClickListener {
    public final LiveFragment owner;
    public final Match item;

    public BasicHeaderMomClickListener(LiveFragment owner, Match item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            // If the match has no man of the match, this throws before anything opens, and the
            // catch only logs it.
            bundle.putInt("DATA", item.manOfTheMatch.id);
            owner.openMainActivityWithBundle(owner.appState.requestCodePlayerProfile, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
