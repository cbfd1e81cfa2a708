package app.adapter;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the commentary request screen for the team row at the bound position, passing its id under
 * DATA.
 */
public final class SquadPlayerClickListener implements View.OnClickListener {
    public final SquadAdapter.TeamViewHolder holder;
    public final int position;

    public SquadPlayerClickListener(SquadAdapter.TeamViewHolder teamViewHolder, int i) {
        this.holder = teamViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SquadAdapter.TeamViewHolder teamViewHolder = this.holder;
        int i = this.position;
        // An out-of-range index or a launch failure is only printed, and the click is dropped.
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", teamViewHolder.getAdapter().items.get(i).id);
            SquadAdapter adapter = teamViewHolder.getAdapter();
            adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeCommentary, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
