/*
 * Robolectric tests that drive the app from a cold start to the ICC rankings, the player search
 * and the player profile, and check what each screen shows against what the local data server
 * answers for the same request. Each test starts from Ui.home(), moves on with Ui.click and
 * Ui.tab, reads the shown texts with Ui.texts and Ui.rows, and fetches the expected JSON with
 * Ui.server or Ui.json. setUp clears the process-wide singletons before starting the server, so
 * every test begins as a new process would, and tearDown stops the server after each test.
 */
package app.screens.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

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
import app.screens.PlayerDetailFragment;
import app.screens.RankingFragment;
import app.screens.SearchFragment;
import app.screens.TeamSeriesFragment;

/** ICC rankings, player search and the player profile. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    @Before
    public void setUp() throws Exception {
        // Clearing the singletons first means the cold start in each test builds them anew instead
        // of reusing what an earlier test left.
        AppHarness.resetState();
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer();
    }

    /** The ranking rows shown: rank, name, second column, rating for each. */
    static void assertRows(RankingFragment screen, JSONArray ranks, String name, String second) {
        // Ui.rows lays the list out at 1080 by up to 20000 pixels, so every row is a child; the
        // count check fails if the screen shows more or fewer rows than the server returned.
        ArrayList<View> rows = Ui.rows(screen.binding.recyclerView);
        assertEquals(ranks.length(), rows.size());
        for (int i = 0; i < ranks.length(); i++) {
            JSONObject rank = ranks.optJSONObject(i);
            // Texts come depth-first and trimmed, skipping hidden and empty views, so columns 0 to
            // 3 are the first four visible texts of the row; name and second pick the JSON keys,
            // "team" and "points" for team rows, "player" and "team" for player rows.
            ArrayList<String> shown = Ui.texts(rows.get(i));
            assertEquals(rank.optString("rank"), shown.get(0));
            assertEquals(rank.optString(name), shown.get(1));
            assertEquals(rank.optString(second), shown.get(2));
            assertEquals(rank.optString("rating"), shown.get(3));
        }
    }

    @Test
    public void rankingTabsShowEachCategoryAndFormat() throws Exception {
        // The home view fantasyText opens the rankings, which start on the teams category in the
        // Test format.
        RankingFragment screen = (RankingFragment) Ui.click(Ui.home().binding.fantasyText);
        JSONObject ranks = Ui.server("v2/ranks").getJSONObject("ranks");
        assertRows(screen, ranks.getJSONObject("teams").getJSONArray("tests"), "team", "points");
        Ui.tab(screen.formatTabs[2]);
        assertRows(screen, ranks.getJSONObject("teams").getJSONArray("t20s"), "team", "points");
        // Changing the category keeps the chosen format: after typeTabs[3] the list is
        // all-rounders in T20s, not in Tests.
        Ui.tab(screen.typeTabs[3]);
        assertRows(screen, ranks.getJSONObject("all-rounders").getJSONArray("t20s"), "player", "team");
        // Format first, then category, reaches batsmen in ODIs; the two tab rows are set
        // independently.
        Ui.tab(screen.formatTabs[1]);
        Ui.tab(screen.typeTabs[1]);
        JSONArray batsmen = ranks.getJSONObject("batsmen").getJSONArray("odis");
        assertRows(screen, batsmen, "player", "team");

        // In a player category the row's main_linear opens the profile of that row's pid.
        PlayerDetailFragment profile = (PlayerDetailFragment) Ui.click(Ui.rows(screen.binding.recyclerView).get(0).findViewById(R.id.main_linear));
        assertEquals(batsmen.getJSONObject(0).getInt("pid"), profile.playerId);
    }

    @Test
    public void teamRankingRowOpensTheTeamPage() throws Exception {
        RankingFragment screen = (RankingFragment) Ui.click(Ui.home().binding.fantasyText);
        JSONObject first = Ui.server("v2/ranks").getJSONObject("ranks").getJSONObject("teams").getJSONArray("tests").getJSONObject(0);
        // In the teams category the same row view opens the team page instead, carrying the row's
        // tid and team name.
        TeamSeriesFragment page = (TeamSeriesFragment) Ui.click(Ui.rows(screen.binding.recyclerView).get(0).findViewById(R.id.main_linear));
        assertEquals(first.getInt("tid"), page.team.id);
        assertEquals(first.getString("team"), page.team.name);
    }

    /** Search players for query; returns the names listed. */
    static ArrayList<String> search(SearchFragment screen, String query, boolean keyboard) {
        // The query is set unchanged, spaces included, and both routes then read this same text.
        screen.binding.searchBar.setText(query);
        if (keyboard) {
            screen.binding.searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            screen.binding.search.performClick();
        }
        // Settling waits until nothing has run for quietMillis, so the texts read next are the new
        // results and not the list shown before.
        AppHarness.settle(Ui.activity);
        // The texts of the whole list, rows in order; an empty list when nothing is listed.
        return Ui.texts(screen.binding.recyclerView);
    }

    @Test
    public void searchByButtonAndByKeyboardListsMatchingPlayers() throws Exception {
        SearchFragment screen = (SearchFragment) Ui.click(Ui.home().binding.createText);
        JSONArray found = Ui.server("v2/players?search=Rao&per_page=50").getJSONArray("items");
        ArrayList<String> shown = search(screen, "Rao", false);
        // Without this check the loop would pass on no results at all.
        assertTrue(found.length() > 0);
        for (int i = 0; i < found.length(); i++) {
            assertTrue(shown.contains(found.getJSONObject(i).getString("title")));
        }
        // A search that lists results hides the heading block.
        assertEquals(View.GONE, screen.binding.headingLinear.getVisibility());

        // A padded query sent by the keyboard action still finds Arjun Pillai, and the new results
        // replace the Rao list instead of adding to it.
        shown = search(screen, " Pillai ", true);
        assertTrue(shown.contains("Arjun Pillai"));
        assertFalse(shown.contains("Vikram Rao"));

        PlayerDetailFragment profile = (PlayerDetailFragment) Ui.click(Ui.rows(screen.binding.recyclerView).get(0).findViewById(R.id.main_linear));
        // The first row of the Pillai results opens profile 10101.
        assertEquals(10101, profile.playerId);
    }

    @Test
    public void emptyQueryStartsNoSearch() {
        SearchFragment screen = (SearchFragment) Ui.click(Ui.home().binding.createText);
        // A blank or whitespace-only query lists nothing by either route; the heading stays
        // visible and the loader stays hidden.
        assertTrue(search(screen, "   ", false).isEmpty());
        assertTrue(search(screen, "", true).isEmpty());
        assertEquals(View.VISIBLE, screen.binding.headingLinear.getVisibility());
        assertEquals(View.GONE, screen.binding.viewLoader.getRoot().getVisibility());
    }

    @Test
    public void profileShowsInfoBattingBowlingAndAbout() throws Exception {
        SearchFragment screen = (SearchFragment) Ui.click(Ui.home().binding.createText);
        search(screen, "Vikram", false);
        PlayerDetailFragment profile = (PlayerDetailFragment) Ui.click(Ui.rows(screen.binding.recyclerView).get(0).findViewById(R.id.main_linear));
        // Expected values are fetched for the id the profile was opened with, so they match
        // whichever player the first Vikram row is.
        JSONObject stats = Ui.server("v2/players/" + profile.playerId + "/stats");
        TabPagerAdapter tabs = (TabPagerAdapter) profile.binding.pager.getAdapter();
        assertEquals("Info", profile.tabViews[0].getText().toString());

        ArrayList<String> info = Ui.texts(((Fragment) tabs.fragments.get(0)).getView());
        JSONObject player = stats.getJSONObject("player");
        // On the Info tab each value is the text right after its label, so the birth date is the
        // text following "Birth Date".
        assertEquals(player.getString("birthdate"), info.get(info.indexOf("Birth Date") + 1));
        assertEquals(player.getString("birthplace"), info.get(info.indexOf("Birth Place") + 1));
        assertEquals(player.getString("batting_style"), info.get(info.indexOf("Batting Style") + 1));

        String[] formats = {"test", "odi", "t20", "t20i"};
        // Tab 1 is batting and tab 2 bowling; on both, the four texts after the "Runs" label are
        // the runs for Test, ODI, T20 and T20I in that order.
        for (int tab = 1; tab <= 2; tab++) {
            ArrayList<String> shown = Ui.texts(((Fragment) tabs.fragments.get(tab)).getView());
            JSONObject part = stats.getJSONObject(tab == 1 ? "batting" : "bowling");
            int at = shown.indexOf("Runs");
            for (int f = 0; f < formats.length; f++) {
                assertEquals("" + part.getJSONObject(formats[f]).getInt("runs"), shown.get(at + 1 + f));
            }
        }

        // The About text comes from the bio endpoint, read whole with Ui.json since its answer has
        // no response wrapper, and is compared after HTML is rendered to plain text and trimmed,
        // as Ui.texts trims.
        String bio = Ui.json("bio/players/" + profile.playerId).getJSONObject("player").getString("description");
        ArrayList<String> about = Ui.texts(((Fragment) tabs.fragments.get(3)).getView());
        assertTrue(about.contains(android.text.Html.fromHtml(bio).toString().trim()));
    }
}
