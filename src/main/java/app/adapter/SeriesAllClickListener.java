package app.adapter;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the series screen for the row at the bound position, passing its NAME and ID in a Bundle.
 */
public final class SeriesAllClickListener implements View.OnClickListener {
    public final SeriesMatchesAdapter.SeriesViewHolder holder;
    public final int position;

    public SeriesAllClickListener(SeriesMatchesAdapter.SeriesViewHolder seriesViewHolder, int i) {
        this.holder = seriesViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SeriesMatchesAdapter.SeriesViewHolder seriesViewHolder = this.holder;
        int i = this.position;
        // Any failure, such as a stale index past the list end, is only printed, and the click
        // then does nothing.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("NAME", seriesViewHolder.getAdapter().series.get(i).title);
            bundle.putInt("ID", seriesViewHolder.getAdapter().series.get(i).id);
            SeriesMatchesAdapter adapter = seriesViewHolder.getAdapter();
            adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeDomestic, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
