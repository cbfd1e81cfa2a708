/*
 * Launches the main activity with requestCodeSeriesDetail when a series row's text1 is clicked,
 * passing the series title as NAME and its id as ID. The values are read at the bind-time
 * position. Any exception, such as a position past the end of the list, is printed and the click
 * does nothing.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

public final class SeriesAllClickListener implements View.OnClickListener {
    public final SeriesMatchesAdapter.SeriesViewHolder holder;
    public final int position;

    public SeriesAllClickListener(SeriesMatchesAdapter.SeriesViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("NAME", holder.getAdapter().series.get(position).title);
            bundle.putInt("ID", holder.getAdapter().series.get(position).id);
            SeriesMatchesAdapter adapter = holder.getAdapter();
            adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeSeriesDetail, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
