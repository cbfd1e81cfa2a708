/*
 * Opens a player's form pages from the Four Nations T20 Cup match analysis, reached by way of
 * contest(), the header image and the first pager page. The first test taps the first player card
 * and checks what the form screen was launched with, its two team tabs, the pager and its
 * "n/total" counter, the records list for the current page, the arrow buttons and the switch to
 * the second side. The second test stops the server just before the tap, so the form screen opens
 * with nothing loaded.
 */
package app.screens.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppHarness;
import app.adapter.OverviewAdapter;
import app.adapter.PlayerStatsAdapter;
import app.base.TabPagerAdapter;
import app.fragments.PlayerFormFragment;
import app.screens.ContestTypeFragment;
import app.screens.MatchAnalysisFragment;
import app.screens.FormFragment;

/** A player-form card opens the form pages: the player's batter-vs-bowler cards, page by page. */
@RunWith(RobolectricTestRunner.class)
public class FormPagesTest {

    @After
    public void tearDown() {
        FantasyFlow.stop();
    }

    /** Home, a Four Nations T20 Cup match's analysis: its player-form list. */
    static PlayerFormFragment playerForm(FantasyFlow app) {
        // contest() taps the first status-0 match of this tournament, or throws AssertionError if
        // there is none.
        ContestTypeFragment contest = app.contest("Four Nations T20 Cup");
        MatchAnalysisFragment analysis = app.tap(contest.binding.image);
        // Page 0 of the analysis pager holds the player-form list.
        return (PlayerFormFragment) ((TabPagerAdapter) analysis.binding.pager.getAdapter()).fragments.get(0);
    }

    /** The row of the first player's form card. */
    static int firstCard(PlayerStatsAdapter players) {
        // Starts at 1 because row 0 is the list's header. Rows of viewType 2 are player cards. If
        // no card exists, get() throws IndexOutOfBoundsException.
        int row = 1;
        while (players.players.get(row).viewType != 2) {
            row++;
        }
        return row;
    }

    @Test
    public void aPlayerCardOpensHisBatterVersusBowlerPages() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        PlayerFormFragment playerForm = playerForm(app);
        PlayerStatsAdapter players = (PlayerStatsAdapter) playerForm.binding.recyclerView.getAdapter();
        int row = firstCard(players);
        // The id is read before the tap so it can be compared with the id the form screen was
        // launched with.
        int playerId = players.players.get(row).playerId;
        PlayerStatsAdapter.FormHolder card = FantasyFlow.holder(playerForm.binding.recyclerView, row);
        FormFragment form = app.tap(card.binding.mainLinear);

        // The launch bundle carries the tapped player's id under "ID", with TAB 0 for the first
        // side.
        assertEquals(playerId, form.getLaunchBundle().getInt("ID"));
        assertEquals(0, form.getLaunchBundle().getInt("TAB"));
        assertEquals(form.match.team1ShortName, form.tabViews[0].getText().toString());
        assertEquals(form.match.team2ShortName, form.tabViews[1].getText().toString());
        // The local side's batters, one page each, opened on the tapped player's page when he has one.
        assertTrue(form.firstTeamItems.size() > 1);
        int page = 0;
        for (int i = 0; i < form.firstTeamItems.size(); i++) {
            assertEquals(form.match.localTeamId, form.firstTeamItems.get(i).player.teamId);
            // After the loop, page is the index of the tapped player's entry, or 0 if he has none;
            // if he appeared twice, the last index would win.
            page = form.firstTeamItems.get(i).player.playerId == playerId ? i : page;
        }
        assertEquals(form.firstTeamItems.size(), form.binding.pager.getAdapter().getCount());
        assertEquals(page, form.binding.pager.getCurrentItem());
        // The counter is 1-based. For example, page 3 out of 7 entries reads "4/7".
        assertEquals((page + 1) + "/" + form.firstTeamItems.size(), form.binding.counterText.getText().toString());
        OverviewAdapter records = (OverviewAdapter) form.binding.recycler.getAdapter();
        assertEquals(form.firstTeamItems.get(page).records, records.list);
        assertTrue(records.getItemCount() > 0);

        // The arrows page through the cards.
        if (page == 0) {
            form.binding.rightButton.performClick();
            assertEquals("2/" + form.firstTeamItems.size(), form.binding.counterText.getText().toString());
        } else {
            form.binding.leftButton.performClick();
            assertEquals(page + "/" + form.firstTeamItems.size(), form.binding.counterText.getText().toString());
        }

        // The other side's tab shows the visitors' batters.
        form.tabViews[1].performClick();
        // Switching side starts again at that side's first entry.
        assertEquals("1/" + form.secondTeamItems.size(), form.binding.counterText.getText().toString());
        assertEquals(form.match.visitorTeamId, form.secondTeamItems.get(0).player.teamId);
    }

    @Test
    public void withNoPairsLoadedBothTabsOpenEmpty() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        PlayerFormFragment playerForm = playerForm(app);
        PlayerStatsAdapter.FormHolder card = FantasyFlow.holder(playerForm.binding.recyclerView,
                firstCard((PlayerStatsAdapter) playerForm.binding.recyclerView.getAdapter()));
        // The batter-versus-bowler request then fails, so no pair of either side is loaded.
        AppHarness.stopServer();
        FormFragment form = app.tap(card.binding.mainLinear);
        // Neither a pager page nor a record row exists while no data is loaded.
        assertEquals(0, form.binding.pager.getAdapter().getCount());
        assertEquals(0, form.binding.recycler.getAdapter().getItemCount());
        form.tabViews[1].performClick();
        // The second tab stays empty as well.
        assertEquals(0, form.binding.pager.getAdapter().getCount());
    }
}
