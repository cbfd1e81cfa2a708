/*
 * Opens a batter's profile on click. The batter's string id is parsed to an int and sent under
 * "DATA" to the owning LiveFragment with the player-profile request code.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import cricket.model.Batter;

public final class LiveBatterClickListener implements View.OnClickListener {
    public final LiveFragment owner;
    public final Batter item;

    public LiveBatterClickListener(LiveFragment owner, Batter item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View view) {
       try {
            Bundle bundle = new Bundle();
            // A null or non-numeric id makes parseInt throw, so the catch logs it and no profile
            // opens.
            bundle.putInt("DATA", Integer.parseInt(item.id));
           owner.openMainActivityWithBundle(owner.appState.requestCodePlayerProfile, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
