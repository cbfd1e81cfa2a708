/*
 * Click listener that opens another screen through the fragment's openMainActivity. The type picks
 * both the fragment class to cast to and the request code. Types 0 (ContestTypeFragment) and 1
 * (CategoryListFragment) use requestCodeMatchAnalysis, 2 (LaunchFragment) uses
 * requestCodeMakerTeam, and any other value treats the fragment as a TeamMapFragment.
 */
package app.screens;

import android.view.View;

import app.base.AdFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final AdFragment fragment;

    public ButtonClickListener(AdFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each type must be paired with the matching fragment class, or the cast throws
        // ClassCastException when tapped.
        switch (type) {
            case 0:
                ContestTypeFragment typeFragment = (ContestTypeFragment) fragment;
                typeFragment.openMainActivity(typeFragment.appState.requestCodeMatchAnalysis);
                break;
            case 1:
                CategoryListFragment listFragment = (CategoryListFragment) fragment;
                listFragment.openMainActivity(listFragment.appState.requestCodeMatchAnalysis);
                break;
            case 2:
                LaunchFragment teamFragment = (LaunchFragment) fragment;
                teamFragment.openMainActivity(teamFragment.appState.requestCodeMakerTeam);
                break;
            default:
                TeamMapFragment mapFragment = (TeamMapFragment) fragment;
                // With categories loaded this goes to the ranking screen with categoryIndex 0,
                // otherwise to the points screen.
                if (mapFragment.appState.categories.size() > 0) {
                    mapFragment.appState.categoryIndex = 0;
                    mapFragment.openMainActivity(mapFragment.appState.requestCodeFantasyMatches);
                } else {
                    mapFragment.openMainActivity(mapFragment.appState.requestCodeSports);
                }
        }
    }
}
