package app.adapter;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the series screen for the row at the bound position, passing its NAME and ID in a Bundle.
 */
public final class SeriesClickListener2 implements View.OnClickListener {
    public final SeriesAdapter2.SeriesViewHolder holder;
    public final int position;

    public SeriesClickListener2(SeriesAdapter2.SeriesViewHolder seriesViewHolder, int i) {
        this.holder = seriesViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SeriesAdapter2.SeriesViewHolder seriesViewHolder = this.holder;
        int i = this.position;
        // Any failure, such as a stale index past the list end, is only printed, and the click
        // then does nothing.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("NAME", seriesViewHolder.getAdapter().series.get(i).title);
            bundle.putInt("ID", seriesViewHolder.getAdapter().series.get(i).id);
            SeriesAdapter2 adapter = seriesViewHolder.getAdapter();
            adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeDomestic, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
