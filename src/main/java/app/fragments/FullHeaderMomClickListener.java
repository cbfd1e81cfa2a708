/*
 * Opens the man-of-the-match profile from the full header. It passes that player's integer id
 * under "DATA" to the owning LiveFragment, together with the player-profile request code.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import cricket.model.Match;

public final class FullHeaderMomClickListener implements View.OnClickListener {
    public final LiveFragment owner;
    public final Match item;

    public FullHeaderMomClickListener(LiveFragment owner, Match item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            // A null manOfTheMatch makes this line throw, so the click is only logged and no
            // screen opens.
            bundle.putInt("DATA", item.manOfTheMatch.id);
            owner.openMainActivityWithBundle(owner.appState.requestCodePlayerProfile, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
