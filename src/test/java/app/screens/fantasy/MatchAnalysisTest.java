/*
 * Opens a match analysis from the contest screen's header image and checks both of its tabs.
 * Player Form is checked side by side with assertSide(): the adapter's type must match the tab,
 * row 0 must be the header, and there must be at least one card, all for the right team. Recent
 * Match is checked after switching to that tab.
 */
package app.screens.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.PlayerStatsAdapter;
import app.base.TabPagerAdapter;
import app.fragments.PlayerFormFragment;
import app.fragments.RecentMatchesFragment;
import app.screens.ContestTypeFragment;
import app.screens.MatchAnalysisFragment;
import icc.aava.model.Fantasy;

/** The header icon opens the match analysis: Player Form by team, and Recent Match history. */
@RunWith(RobolectricTestRunner.class)
public class MatchAnalysisTest {

    @After
    public void tearDown() {
        FantasyFlow.stop();
    }

    @Test
    public void theHeaderIconOpensPlayerFormAndRecentMatchTabs() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        ContestTypeFragment contest = app.contest("Four Nations T20 Cup");
        // The image has to be visible to be tapped; a hidden one would not lead on to the
        // analysis.
        assertEquals(View.VISIBLE, contest.binding.image.getVisibility());
        MatchAnalysisFragment analysis = app.tap(contest.binding.image);

        assertEquals("Player Form", analysis.tabViews[0].getText().toString());
        assertEquals("Recent Match", analysis.tabViews[1].getText().toString());
        TabPagerAdapter pages = (TabPagerAdapter) analysis.binding.pager.getAdapter();
        // Fragment order in the pager: 0 is player form, 1 is recent matches.
        PlayerFormFragment form = (PlayerFormFragment) pages.fragments.get(0);
        RecentMatchesFragment recent = (RecentMatchesFragment) pages.fragments.get(1);

        // Player Form: one tab per side, the well-performing players first under their header.
        Fantasy match = analysis.fantasy;
        assertEquals(match.team1ShortName, form.tabViews[0].getText().toString());
        assertEquals(match.team2ShortName, form.tabViews[1].getText().toString());
        assertSide((PlayerStatsAdapter) form.binding.recyclerView.getAdapter(), 0, match.localTeamId);
        // The adapter is read again after the switch, and its type must then be 1.
        form.tabViews[1].performClick();
        assertSide((PlayerStatsAdapter) form.binding.recyclerView.getAdapter(), 1, match.visitorTeamId);

        // Recent Match: each side's completed matches in the series, under a header row.
        analysis.tabViews[1].performClick();
        assertEquals(1, analysis.binding.pager.getCurrentItem());
        // The recent-matches page must have finished loading once its tab has been opened.
        assertTrue(recent.loaded);
        // More than one child means at least one view beyond the first.
        assertTrue(recent.binding.scoreView.getChildCount() > 1);
    }

    /**
     * The header row at 0 is skipped. Every viewType 2 row must belong to teamId, and there must
     * be at least one such row, so an empty side fails.
     */
    static void assertSide(PlayerStatsAdapter list, int tab, int teamId) {
        assertEquals(tab, list.type);
        assertEquals("Excellent Performance", list.players.get(0).title);
        int players = 0;
        for (int i = 1; i < list.players.size(); i++) {
            if (list.players.get(i).viewType == 2) {
                players++;
                assertEquals(teamId, list.players.get(i).teamId);
            }
        }
        assertTrue(players > 0);
    }
}
