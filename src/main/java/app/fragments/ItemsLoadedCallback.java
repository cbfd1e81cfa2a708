/*
 * Handles the squads loaded for the team at position in SeriesSquadFragment. It hides the loader
 * dialog, then either opens the player list for one squad or stores every squad and opens that
 * team's detail.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

import app.callback.ItemsCallback;

public final class ItemsLoadedCallback implements ItemsCallback {
    public final SeriesSquadFragment fragment;
    public final int position;

    public ItemsLoadedCallback(SeriesSquadFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onItemsLoaded(ArrayList squads) {
        fragment.loaderDialog.hide();
        // Exactly one squad skips the detail screen; zero or several squads go to openTeamDetail
        // instead.
        if (squads.size() == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", (Parcelable) squads.get(0));
            bundle.putString("TITLE", fragment.teams.get(position).name);
            fragment.openMainActivityWithBundle(fragment.appState.requestCodePlayerList, bundle);
            return;
        }
        fragment.squads = squads;
        fragment.openTeamDetail(fragment.teams.get(position));
    }
}
