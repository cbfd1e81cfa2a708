/*
 * Checks and acts on a tap for three screens, picking its branch from the action code given at
 * construction and casting the owning fragment to the type that branch expects. Action 0 moves a
 * form's pager one page on, action 1 updates shared app state and opens MainActivity, and every
 * other code validates a player pick built from two squad adapters. The pick path rebuilds the
 * shared appState.pickedPlayers list and writes role flags back into the fragment before it either
 * opens the team map or shows a toast naming what is missing.
 */
package app.screens;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.base.AdFragment;

import com.lorvatro.my.team.MainActivity;
import com.lorvatro.my.team.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; owner must be of the fragment type that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int action;
    public final AdFragment owner;

    public ActionClickListener(AdFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FormFragment formFragment = (FormFragment) this.owner;
                ViewPager pager = formFragment.binding.pager;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            }
            case 1: {
                LaunchFragment launchFragment = (LaunchFragment) this.owner;
                // Copies the teams request code into nextScreen and sets the network flag
                // before opening MainActivity.
                launchFragment.appState.nextScreen = launchFragment.appState.requestCodeTeams;
                launchFragment.appState.isNetworkEnabled = true;
                launchFragment.startActivity(new Intent(launchFragment.getAppActivity(), MainActivity.class));
                return;
            }
            default: {
                PlayerSelectFragment fragment = (PlayerSelectFragment) this.owner;
                // The shared list is rebuilt from scratch on every tap, and if either side has
                // nothing selected it is left empty.
                fragment.appState.pickedPlayers.clear();
                if (fragment.firstAdapter.getSelectedPlayers().size() <= 0 || fragment.secondAdapter.getSelectedPlayers().size() <= 0) {
                    Toast.makeText(fragment.getAppActivity(), fragment.getAppActivity().getString(R.string.select_both), Toast.LENGTH_SHORT).show();
                } else {
                    fragment.appState.pickedPlayers.addAll(fragment.firstAdapter.getSelectedPlayers());
                    fragment.appState.pickedPlayers.addAll(fragment.secondAdapter.getSelectedPlayers());
                    // At least eleven players across both squads are required, and more than
                    // eleven also passes; for example, 6 from the first squad plus 4 from the
                    // second gives 10 and shows select_11.
                    if (fragment.appState.pickedPlayers.size() >= 11) {
                        // Flags are reset before the scan so that roles found on an earlier tap
                        // don't count toward this one.
                        fragment.hasWicketKeeper = false;
                        fragment.hasBatsmen = false;
                        fragment.hasAllRounder = false;
                        fragment.hasBowler = false;
                        for (int i = 0; i < fragment.appState.pickedPlayers.size(); i++) {
                            // Each role letter sets exactly one flag, and a player with any other
                            // letter sets none.
                            if (fragment.appState.pickedPlayers.get(i).role.equals("B")) {
                                fragment.hasBatsmen = true;
                            } else if ( fragment.appState.pickedPlayers.get(i).role.equals("W")) {
                                fragment.hasWicketKeeper = true;
                            } else if ( fragment.appState.pickedPlayers.get(i).role.equals("A")) {
                                fragment.hasAllRounder = true;
                            } else if ( fragment.appState.pickedPlayers.get(i).role.equals("O")) {
                                fragment.hasBowler = true;
                            }
                        }
                        boolean hasAllRoles = fragment.hasWicketKeeper && fragment.hasBatsmen && fragment.hasAllRounder && fragment.hasBowler;
                        if (hasAllRoles) {
                            // Passes the team map request code, so MainActivity is asked for the
                            // map screen built from pickedPlayers.
                            fragment.openMainActivity( fragment.appState.requestCodeTeamMap);
                        } else if (!fragment.hasWicketKeeper) {
                            Toast.makeText(fragment.getAppActivity(), fragment.getAppActivity().getString(R.string.select_wk), Toast.LENGTH_SHORT).show();
                        } else if (!fragment.hasBatsmen) {
                            Toast.makeText(fragment.getAppActivity(), fragment.getAppActivity().getString(R.string.select_batsmen), Toast.LENGTH_SHORT).show();
                        } else if (!fragment.hasAllRounder) {
                            Toast.makeText(fragment.getAppActivity(), fragment.getAppActivity().getString(R.string.select_ar), Toast.LENGTH_SHORT).show();
                        } else if (!fragment.hasBowler) {
                            Toast.makeText(fragment.getAppActivity(), fragment.getAppActivity().getString(R.string.select_bowler), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(fragment.getAppActivity(), fragment.getAppActivity().getString(R.string.select_11), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
