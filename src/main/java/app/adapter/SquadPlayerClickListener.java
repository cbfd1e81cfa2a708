package app.adapter;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the player detail screen for the row at the bound position, passing the player's id
 * under DATA.
 */
public final class SquadPlayerClickListener implements View.OnClickListener {
    public final SquadAdapter.PlayerViewHolder holder;
    /**
     * This index is captured at bind time. The id is looked up in items only when the row is
     * clicked.
     */
    public final int position;

    public SquadPlayerClickListener(SquadAdapter.PlayerViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // An out-of-range index or a launch failure is only printed, and the click is dropped.
        try {
            Bundle bundle = new Bundle();
            // DATA carries the player id as an int. MomClickListener and the stat rows use the
            // same key with the player profile request code.
            bundle.putInt("DATA", holder.getAdapter().items.get(position).id);
            SquadAdapter adapter = holder.getAdapter();
            adapter.launchMainActivity(adapter.context, adapter.appState.requestCodePlayerProfile, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
