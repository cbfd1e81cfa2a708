package app.adapter;

import android.os.Bundle;
import android.view.View;

import cricket.model.Match;

/**
 * Opens the player of a match with the id as "DATA" through the player profile request code.
 */
public final class MomClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the context, the appState request code and the launch method used on
     * click.
     */
    public final CommentaryAdapter adapter;
    public final Match item;

    public MomClickListener(CommentaryAdapter commentaryAdapter, Match match) {
        this.adapter = commentaryAdapter;
        this.item = match;
    }

    @Override
    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            // The id is read at click time, so it reflects the match's current man of the match,
            // not the value at bind.
            bundle.putInt("DATA", this.item.manOfTheMatch.id);
            // Any failure, such as a missing player, is caught and logged only.
            this.adapter.launchMainActivity(this.adapter.context, this.adapter.appState.requestCodePlayerProfile, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
