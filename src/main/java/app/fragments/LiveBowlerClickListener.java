/*
 * Opens a bowler's player profile on click. The owning LiveFragment receives the bowler's id,
 * parsed from its string form, under "DATA" along with the player-profile request code.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import cricket.model.Bowler;

public final class LiveBowlerClickListener implements View.OnClickListener {
    public final LiveFragment owner;
    public final Bowler item;

    public LiveBowlerClickListener(LiveFragment owner, Bowler item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            // Parsing can fail for an empty or non-numeric id; the exception is printed and
            // navigation is skipped.
            bundle.putInt("DATA", Integer.parseInt(item.id));
            owner.openMainActivityWithBundle(owner.appState.requestCodePlayerProfile, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
