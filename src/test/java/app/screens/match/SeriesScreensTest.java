/*
 * Robolectric tests for the series hub reached from home with its matches, teams, stats and points
 * tabs, the squad, leaderboard and profile screens they open, the teams screen and a team's page.
 * Expected values come either from the server's data file through Ui.data() or from its live
 * answers through Ui.server, and each screen is read as a list of texts whose order follows the
 * layout. Each test starts the app anew with Ui.home(), directly or through hubTab, after setUp
 * has reset the singletons and started the server.
 */
package app.screens.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppHarness;
import app.base.TabPagerAdapter;
import app.fragments.SeriesMatchesFragment;
import app.fragments.SeriesSquadFragment;
import app.fragments.TeamFixturesFragment;
import app.fragments.TeamListFragment;
import app.screens.PlayerDetailFragment;
import app.screens.PlayerListFragment;
import app.screens.SearchFragment;
import app.screens.TeamsPagerFragment;
import app.screens.SeriesDetailFragment;
import app.screens.MatchListsPagerFragment;
import app.screens.StatListFragment;
import app.screens.TeamSeriesFragment;

/** The series hub with its four tabs, the teams screen and the team page. */
@RunWith(RobolectricTestRunner.class)
public class SeriesScreensTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.resetState();
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer();
    }

    /**
     * Cold-starts the app, opens the hub from home's rankText and returns pager page tab; the
     * tests call it for pages 0 to 2, all cast to SeriesSquadFragment.
     */
    static SeriesSquadFragment hubTab(int tab) {
        SeriesDetailFragment hub = (SeriesDetailFragment) Ui.click(Ui.home().binding.rankText);
        return (SeriesSquadFragment) ((TabPagerAdapter) hub.binding.pager.getAdapter()).fragments.get(tab);
    }

    /** The rows of a list page whose first text is one of labels. */
    static View row(RecyclerView list, String label) {
        // Returns the first laid-out row where one of the visible texts equals label exactly; a
        // row matching only part of a text is skipped.
        for (View row : Ui.rows(list)) {
            if (Ui.texts(row).contains(label)) {
                return row;
            }
        }
        // A missing label fails the test here, naming the label, instead of a null reaching
        // findViewById.
        throw new AssertionError(label + " not listed");
    }

    @Test
    public void hubShowsTheFeaturedSeriesMatchesTeamsStatsAndPoints() throws Exception {
        JSONObject data = Ui.data();
        SeriesSquadFragment matches = hubTab(0);
        // hubTab has already settled on the hub, so the current screen is read back to reach its
        // toolbar, id and tabs.
        SeriesDetailFragment hub = (SeriesDetailFragment) AppHarness.screen(Ui.activity);
        JSONObject app = data.getJSONObject("config").getJSONObject("app");
        assertTrue(Ui.texts(hub.binding.toolbar).contains(app.getString("iptext")));
        // The hub opens the series named in the app config: its iptext in the toolbar and its ipid
        // as seriesId.
        assertEquals(app.getInt("ipid"), hub.seriesId);
        JSONObject series = Ui.find(data.getJSONArray("series"), "cid", app.getInt("ipid"));
        TabPagerAdapter tabs = (TabPagerAdapter) hub.binding.pager.getAdapter();

        // Each listed match shows one text ending in " Match", so counting those texts gives the
        // matches on the tab, compared with the data file's matches whose cid is the series'.
        int rounds = 0;
        for (String text : Ui.texts(matches.getView())) {
            rounds += text.endsWith(" Match") ? 1 : 0;
        }
        int expected = 0;
        for (int i = 0; i < data.getJSONArray("matches").length(); i++) {
            expected += data.getJSONArray("matches").getJSONObject(i).getInt("cid") == series.getInt("cid") ? 1 : 0;
        }
        assertEquals(expected, rounds);

        ArrayList<String> teams = Ui.texts(((Fragment) tabs.fragments.get(1)).getView());
        for (int i = 0; i < series.getJSONArray("teams").length(); i++) {
            // Each team id of the series is turned into its title through the data file's teams.
            assertTrue(teams.contains(Ui.find(data.getJSONArray("teams"), "tid", series.getJSONArray("teams").getInt(i)).getString("title")));
        }

        ArrayList<String> stats = Ui.texts(((Fragment) tabs.fragments.get(2)).getView());
        for (int g = 0; g < data.getJSONArray("stats").length(); g++) {
            JSONArray types = data.getJSONArray("stats").getJSONObject(g).getJSONArray("types");
            for (int t = 0; t < types.length(); t++) {
                // The label of every stat type, element 1 of its array, must be listed; a failure
                // names the missing label.
                assertTrue(types.getJSONArray(t).getString(1), stats.contains(types.getJSONArray(t).getString(1)));
            }
        }

        // Points table rows in the server's order: position, team, played, won, drawn, lost, points.
        ArrayList<String> points = Ui.texts(((Fragment) tabs.fragments.get(3)).getView());
        // The expected points are the first standings group of the server's answer.
        JSONArray table = Ui.server("v2/series/" + series.getInt("cid") + "/points").getJSONArray("standings").getJSONObject(0).getJSONArray("standings");
        for (int i = 0; i < table.length(); i++) {
            JSONObject team = table.getJSONObject(i);
            // Each team's row is found by its abbreviation; played, won and points sit at offsets
            // 1, 2 and 5 after it, with drawn and lost in between.
            int at = points.indexOf(team.getJSONObject("team").getString("abbr"));
            // The position just before the abbreviation must be i+1, so the third standing must
            // show 3.
            assertEquals("" + (i + 1), points.get(at - 1));
            assertEquals(team.getString("played"), points.get(at + 1));
            assertEquals(team.getString("win"), points.get(at + 2));
            assertEquals(team.getString("points"), points.get(at + 5));
        }
    }

    @Test
    public void teamOpensItsSquadAndAPlayerHisProfile() throws Exception {
        JSONObject india = Ui.find(Ui.data().getJSONArray("teams"), "title", "India");
        SeriesSquadFragment teams = hubTab(1);
        // The India row of the teams tab opens that team's squad, which shows the team name as
        // well.
        PlayerListFragment squad = (PlayerListFragment) Ui.click(row(teams.binding.recyclerView, "India").findViewById(R.id.main_linear));
        ArrayList<String> shown = Ui.texts(squad.getView());
        assertTrue(shown.contains("India"));
        // The data file keeps a team's players as one comma-separated string of names, in list
        // order.
        String[] players = india.getString("players").split(",");
        for (String player : players) {
            assertTrue(player, shown.contains(player));
        }
        // The first listed player opens a profile whose server stats carry that full name, while
        // the profile's name view shows only the first name.
        PlayerDetailFragment profile = (PlayerDetailFragment) Ui.click(row(squad.binding.recycler, players[0]).findViewById(R.id.main_linear));
        JSONObject player = Ui.server("v2/players/" + profile.playerId + "/stats").getJSONObject("player");
        assertEquals(players[0], player.getString("title"));
        assertEquals(player.getString("first_name"), profile.binding.name.getText().toString());
    }

    @Test
    public void statOpensItsLeaderboardAndARowTheProfile() throws Exception {
        SeriesSquadFragment stats = hubTab(2);
        // The Most Runs row opens its leaderboard, titled the same in the toolbar.
        StatListFragment board = (StatListFragment) Ui.click(row(stats.binding.recyclerView, "Most Runs").findViewById(R.id.main_linear));
        assertTrue(Ui.texts(board.binding.toolbar).contains("Most Runs"));
        // Leaders are fetched for series 1001 with a page size of 20; rows must follow them in
        // order, text 0 being the player's title and text 3 the runs.
        JSONArray leaders = Ui.server("v2/series/1001/stats/batting_most_runs?per_page=20").getJSONArray("stats");
        ArrayList<View> rows = Ui.rows(board.binding.recycler);
        for (int i = 0; i < leaders.length(); i++) {
            JSONObject leader = leaders.getJSONObject(i);
            ArrayList<String> shown = Ui.texts(rows.get(i));
            assertEquals(leader.getJSONObject("player").getString("title"), shown.get(0));
            assertEquals("" + leader.getInt("runs"), shown.get(3));
        }
        // The top row opens the profile of the leading player's pid.
        PlayerDetailFragment profile = (PlayerDetailFragment) Ui.click(rows.get(0).findViewById(R.id.main_linear));
        assertEquals(leaders.getJSONObject(0).getJSONObject("player").getInt("pid"), profile.playerId);
    }

    @Test
    public void seriesHeaderInAMatchListOpensItsHub() throws Exception {
        // rateText opens the match lists; page 1 of its pager holds blocks that each carry a
        // series title and an all view.
        MatchListsPagerFragment lists = (MatchListsPagerFragment) Ui.click(Ui.home().binding.rateText);
        SeriesMatchesFragment completed = (SeriesMatchesFragment) ((TabPagerAdapter) lists.binding.pager.getAdapter()).fragments.get(1);
        View block = row(completed.binding.recyclerView, "England v New Zealand Test");
        // The block's all view opens the hub of that series, id 1004, whose matches tab then names
        // both of its teams.
        SeriesDetailFragment hub = (SeriesDetailFragment) Ui.click(block.findViewById(R.id.all));
        assertEquals(1004, hub.seriesId);
        assertTrue(Ui.texts(hub.binding.toolbar).contains("England v New Zealand Test"));
        ArrayList<String> shown = Ui.texts(((Fragment) ((TabPagerAdapter) hub.binding.pager.getAdapter()).fragments.get(0)).getView());
        assertTrue(shown.contains("England") && shown.contains("New Zealand"));
    }

    @Test
    public void teamsScreenListsMenAndWomenFromTheTeamAsset() throws Exception {
        JSONArray all = Ui.data().getJSONArray("teams");
        TeamsPagerFragment screen = (TeamsPagerFragment) Ui.click(Ui.home().binding.menText);
        TabPagerAdapter tabs = (TabPagerAdapter) screen.binding.pager.getAdapter();
        for (int tab = 0; tab < 2; tab++) {
            // Tab 0 is read as the men's list and tab 1 as the women's.
            ArrayList<String> shown = Ui.texts(((TeamListFragment) tabs.fragments.get(tab)).getView());
            for (int i = 0; i < all.length(); i++) {
                JSONObject team = all.getJSONObject(i);
                // Whether a title is shown must equal whether its sex matches the tab, so each
                // team appears on its own tab and is absent from the other; the title labels a
                // failure.
                assertEquals(team.getString("title"), team.getString("sex").equals(tab == 0 ? "male" : "female"), shown.contains(team.getString("title")));
            }
        }
    }

    @Test
    public void teamPageShowsUpcomingResultsPlayersAndSeries() throws Exception {
        JSONObject data = Ui.data();
        TeamsPagerFragment screen = (TeamsPagerFragment) Ui.click(Ui.home().binding.menText);
        TeamListFragment men = (TeamListFragment) ((TabPagerAdapter) screen.binding.pager.getAdapter()).fragments.get(0);
        // India in the men's list opens the team page with id 101.
        TeamSeriesFragment page = (TeamSeriesFragment) Ui.click(row(men.binding.recyclerView, "India").findViewById(R.id.main_linear));
        assertEquals(101, page.team.id);
        TabPagerAdapter tabs = (TabPagerAdapter) page.binding.pager.getAdapter();

        // Tab 0 is checked against matches in state 1 and tab 1 against those in state 2.
        int[] state = {1, 2};
        for (int tab = 0; tab < 2; tab++) {
            TeamFixturesFragment fixtures = (TeamFixturesFragment) tabs.fragments.get(tab);
            int listed = 0;
            // Each outer row is a block with its own nested list, so the matches listed are the
            // sum of the nested adapters' item counts.
            for (View block : Ui.rows(fixtures.binding.recyclerView)) {
                listed += ((RecyclerView) block.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
            }
            int expected = 0;
            JSONArray matches = data.getJSONArray("matches");
            for (int i = 0; i < matches.length(); i++) {
                JSONObject m = matches.getJSONObject(i);
                // A match counts for team 101 whether it plays as side a or side b.
                expected += m.getInt("state") == state[tab] && (m.getInt("a") == 101 || m.getInt("b") == 101) ? 1 : 0;
            }
            assertEquals(expected, listed);
        }
        // Results are paged as the user scrolls: the next page is asked for, and an empty page ends paging.
        TeamFixturesFragment results = (TeamFixturesFragment) tabs.fragments.get(1);
        // A one-pixel scroll asks for the next page; settling lets that request finish, after
        // which pageNumber is 2 and hasMorePages is false.
        results.binding.recyclerView.scrollBy(0, 1);
        AppHarness.settle(Ui.activity);
        assertEquals(2, results.pageNumber);
        assertTrue(!results.hasMorePages);

        ArrayList<String> players = Ui.texts(((Fragment) tabs.fragments.get(2)).getView());
        for (String player : Ui.find(data.getJSONArray("teams"), "tid", 101).getString("players").split(",")) {
            assertTrue(player, players.contains(player));
        }
        ArrayList<String> series = Ui.texts(((Fragment) tabs.fragments.get(3)).getView());
        // Tab 3 lists India's two series and leaves out the England v New Zealand Test.
        assertTrue(series.contains("Four Nations T20 Cup") && series.contains("India tour of Australia ODI Series"));
        assertTrue(!series.contains("England v New Zealand Test"));

        // A series opens its hub; the players' search button opens the search.
        TeamFixturesFragment seriesTab = (TeamFixturesFragment) tabs.fragments.get(3);
        // The series row opens its hub, id 1003.
        SeriesDetailFragment hub = (SeriesDetailFragment) Ui.click(row(seriesTab.binding.recyclerView, "India tour of Australia ODI Series").findViewById(R.id.main_linear));
        assertEquals(1003, hub.seriesId);
        // The players tab is still reached through the page's adapter after the hub has opened,
        // and a click on its fab settles on the search screen.
        assertTrue(Ui.click(((TeamFixturesFragment) tabs.fragments.get(2)).binding.fab) instanceof SearchFragment);
    }
}
