/*
 * Click handler shared by two lists, picking its branch from the mode given at construction. Mode
 * 0 records the tapped category index and the fantasy matches request code in the shared appState,
 * then starts MainActivity with an intent that carries no extras. Any other mode flips the
 * selected flag of the player at the stored position in a SquadSelectAdapter and tells its
 * selection listener.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.MainActivity;

public final class CategoryOrPlayerClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Cast to CategoryAdapter.CategoryHolder in mode 0 and to SquadSelectAdapter.PlayerHolder
     * otherwise; a mismatch throws ClassCastException on click.
     */
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public CategoryOrPlayerClickListener(RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) this.holder;
                int categoryIndex = this.position;
                // The tapped category index is stored in categoryIndex before MainActivity starts.
                categoryHolder.adapter.appState.categoryIndex = categoryIndex;
                Context context = categoryHolder.adapter.context;
                // The fantasy matches request code is copied into nextScreen before MainActivity
                // starts.
                categoryHolder.adapter.appState.nextScreen = categoryHolder.adapter.appState.requestCodeFantasyMatches;
                context.startActivity(new Intent(context, MainActivity.class));
                return;
            default:
                SquadSelectAdapter.PlayerHolder playerHolder = (SquadSelectAdapter.PlayerHolder) this.holder;
                int playerIndex = this.position;
                // Each tap inverts the flag, so a second tap on the same row undoes the first.
                playerHolder.adapter.players.get(playerIndex).selected = !playerHolder.adapter.players.get(playerIndex).selected;
                // The rows are redrawn before the listener hears of the change.
                playerHolder.adapter.notifyDataSetChanged();
                playerHolder.adapter.selectionListener.onPageSelected(playerIndex);
                return;
        }
    }
}
