package app.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

import app.callback.ItemsCallback;

/**
 * Receives the squads loaded for the team at position and chooses where to go next.
 */
public final class ItemsLoadedCallback implements ItemsCallback {
    public final SeriesSquadFragment fragment;
    public final int position;

    public ItemsLoadedCallback(SeriesSquadFragment seriesSquadFragment, int i) {
        this.fragment = seriesSquadFragment;
        this.position = i;
    }

    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
        SeriesSquadFragment seriesSquadFragment = this.fragment;
        int i = this.position;
        // Hides the loader first so it closes on both paths below.
        seriesSquadFragment.loaderDialog.hide();
        // A single squad opens straight in the squad page. Any other count, including zero, is
        // stored and goes to the team detail screen.
        if (arrayList.size() == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", (Parcelable) arrayList.get(0));
            bundle.putString("TITLE", seriesSquadFragment.teams.get(i).name);
            seriesSquadFragment.openMainActivityWithBundle(seriesSquadFragment.appState.requestCodeAlerts, bundle);
            return;
        }
        seriesSquadFragment.squads = arrayList;
        seriesSquadFragment.openTeamDetail(seriesSquadFragment.teams.get(i));
    }
}
