/*
 * Turns row taps into screen launches through the owning adapter's launchMainActivity. Mode 0
 * sends the series title as "NAME" and its id as "ID" with the series detail request code. Other
 * modes open a player profile with the row item's id as "DATA", but only when the StatRowAdapter's
 * stat is named "Batting" or "Bowling"; any other stat name makes the tap do nothing. Exceptions
 * while building or launching are printed and the tap ends.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode 0 expects a SeriesAdapter.SeriesHolder and any other mode a StatRowAdapter.StatRowHolder; a
 * mismatch fails the cast on click.
 */
public final class SeriesOrStatRowClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Kept with the position so the item is read from the adapter's list at tap time, not when the
     * listener was made.
     */
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public SeriesOrStatRowClickListener(RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SeriesAdapter.SeriesHolder seriesHolder = (SeriesAdapter.SeriesHolder) this.holder;
                int seriesIndex = this.position;
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", seriesHolder.adapter.series.get(seriesIndex).title);
                    bundle.putInt("ID", seriesHolder.adapter.series.get(seriesIndex).id);
                    SeriesAdapter seriesAdapter = seriesHolder.adapter;
                    seriesAdapter.launchMainActivity(seriesAdapter.context, seriesAdapter.appState.requestCodeSeriesDetail, bundle);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                StatRowAdapter.StatRowHolder rowHolder = (StatRowAdapter.StatRowHolder) this.holder;
                int rowIndex = this.position;
                // The name match is exact and case-sensitive, so "batting" would not open a
                // profile.
                if (rowHolder.adapter.stat.name.equals("Batting") || rowHolder.adapter.stat.name.equals("Bowling")) {
                    try {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("DATA", rowHolder.adapter.items.get(rowIndex).id);
                        StatRowAdapter statRowAdapter = rowHolder.adapter;
                        statRowAdapter.launchMainActivity(statRowAdapter.context, statRowAdapter.appState.requestCodePlayerProfile, bundle2);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
