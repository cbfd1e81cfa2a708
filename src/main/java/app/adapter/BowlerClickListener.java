/*
 * Opens a bowler's profile on tap: the bowler's id is parsed to an int, put under "DATA" and
 * handed to the adapter's launchMainActivity with the player profile request code; a non-numeric
 * id throws, the error is printed and nothing opens.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import cricket.model.Bowler;

public final class BowlerClickListener implements View.OnClickListener {
    public final CommentaryAdapter adapter;
    public final Bowler item;

    public BowlerClickListener(CommentaryAdapter commentaryAdapter, Bowler bowler) {
        this.adapter = commentaryAdapter;
        this.item = bowler;
    }

    @Override
    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", Integer.parseInt(this.item.id));
            this.adapter.launchMainActivity(this.adapter.context, this.adapter.appState.requestCodePlayerProfile, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
