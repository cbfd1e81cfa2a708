package app.fragments;

import android.os.Bundle;
import android.view.View;

import app.base.AdFragment;
import cricket.model.Match;

public final class FullHeaderMomClickListener implements View.OnClickListener {
    public final LiveFragment owner;
    public final Match item;

    public FullHeaderMomClickListener(LiveFragment owner, Match item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View view) {
        AdFragment adFragment = owner;
        Match item = this.item;
        int default_id = LiveFragment.defaultId;

        // The match info id is passed under "DATA" to open the commentary screen.
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", item.manOfTheMatch.id);
            adFragment.openMainActivityWithBundle(adFragment.appState.requestCodeCommentary, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
