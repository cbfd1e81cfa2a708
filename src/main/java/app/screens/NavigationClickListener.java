package app.screens;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fragments.TeamFixturesFragment;

import com.lorvatro.my.team.MainActivity;

/**
 * One listener for several screens; kind fixes both the cast of target and the action.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public final Fragment target;

    public NavigationClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Close the host activity
            case 0:
                InterstitialFragment interstitial = (InterstitialFragment) this.target;
                // getActivity() returns the host activity; finishing it closes the interstitial
                // screen together with its activity.
                interstitial.getActivity().finish();
                return;
            // Go to the previous page
            case 1:
                FormFragment formFragment = (FormFragment) this.target;
                ViewPager viewPager = formFragment.binding.pager;
                // Going below index zero is left to ViewPager, which clamps the page index.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            // Open the main screen for the results
            case 2:
                LaunchFragment launchFragment = (LaunchFragment) this.target;
                // Copying requestCodeTeams into nextScreen tells MainActivity which
                // screen to open.
                launchFragment.appState.nextScreen= launchFragment.appState.requestCodeTeams;
                launchFragment.appState.isNetworkEnabled = false;
                launchFragment.startActivity(new Intent(launchFragment.getAppActivity(), MainActivity.class));
                return;
            case 3:
                // Start a search for players using the input string from the search bar
                SearchFragment searchFragment = (SearchFragment) this.target;
                // Leading and trailing spaces are trimmed so they do not change the search.
                searchFragment.searchPlayers(searchFragment.binding.searchBar.getText().toString().trim());
                return;
            // Every kind from 4 upward lands here and assumes a TeamFixturesFragment target.
            default:
                TeamFixturesFragment teamFixturesFragment = (TeamFixturesFragment) this.target;
                teamFixturesFragment.openMainActivity(teamFixturesFragment.appState.requestCodeSearch);
        }
    }
}
