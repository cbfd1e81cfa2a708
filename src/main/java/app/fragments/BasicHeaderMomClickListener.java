package app.fragments;

import android.os.Bundle;
import android.view.View;

import app.base.AdFragment;
import cricket.model.Match;

public final class BasicHeaderMomClickListener implements View.OnClickListener {
    public final LiveFragment owner;
    public final Match item;

    public BasicHeaderMomClickListener(LiveFragment owner, Match item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View view) {
        AdFragment adFragment = owner;
        Match item = this.item;
        int default_id = LiveFragment.defaultId;

        // This opens the commentary screen with the match info id under "DATA".
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", item.manOfTheMatch.id);
            adFragment.openMainActivityWithBundle(adFragment.appState.requestCodeCommentary, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
