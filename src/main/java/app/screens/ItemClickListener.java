package app.screens;

import android.os.Bundle;
import android.view.View;

import app.adapter.OverviewAdapter;
import app.adapter.StatAdapter;

/**
 * One click listener for three targets: 0 is a MatchSquadsFragment tab, 1 is an overview form row,
 * and any other value is a stat row.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final int position;

    public ItemClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MatchSquadsFragment squads = (MatchSquadsFragment) target;
                // true marks a tab chosen by click. Swipes pass false through PagerPageListener.
                squads.selectTab(position, true);
                break;
            case 1:
                OverviewAdapter.FormHolder formHolder = (OverviewAdapter.FormHolder) target;
                // A position that is stale or out of range throws inside the try, so the click is
                // logged and does nothing.
                try {
                    Bundle payload = new Bundle();
                    payload.putInt("DATA", ((formHolder.adapter.list).get(position)).playerId);
                    OverviewAdapter adapter = formHolder.adapter;
                    adapter.launchMainActivity(adapter.context, adapter.appState.requestCodePlayerProfile, payload);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                StatAdapter.StatViewHolder holder = (StatAdapter.StatViewHolder) target;
                try {
                    Bundle payload = new Bundle();
                    // The stat item is sent under "DATA" and the adapter's seriesId under "ID".
                    // The detail screen reads both keys.
                    payload.putParcelable("DATA", holder.adapter.stats.get(position));
                    payload.putInt("ID", holder.adapter.seriesId);
                    StatAdapter adapter = holder.adapter;
                    adapter.launchMainActivity(adapter.context, adapter.appState.requestCodeStatList, payload);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
        }
    }
}
