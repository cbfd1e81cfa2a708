/*
 * Each test starts from a fresh server and goes from home's live-score button to the match lists,
 * then on to the match centre, the full commentary or the squads. What the screens show is
 * compared with the JSON the data server returns. page() opens a list tab by index, and open()
 * taps the first match of that tab's first series block. Tabs 0, 1 and 2 hold live, completed and
 * upcoming matches.
 */
package app.screens.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvatro.my.team.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import apptest.AppHarness;
import app.adapter.CommentaryAdapter;
import app.adapter.MatchCardAdapter;
import app.callback.CricketDataStore;
import app.base.TabPagerAdapter;
import app.fragments.SquadListFragment;
import app.fragments.SeriesMatchesFragment;
import app.screens.MatchPagerFragment;
import cricket.model.Innings;
import app.screens.MatchSquadsFragment;
import app.screens.CommentaryPagerFragment;
import app.screens.MatchListsPagerFragment;

/** The match lists, the match centre, the full commentary and the squads. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {
    static final String[] STATES = {"", "Scheduled", "Completed", "Live"};

    @Before
    public void setUp() throws Exception {
        // The reset comes before the server starts, so that no state from an earlier test reaches
        // it.
        AppHarness.resetState();
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer();
    }

    /** Home's live-score button, then the page of one state (0 Live, 1 Completed, 2 Upcoming). */
    static SeriesMatchesFragment page(int tab) {
        MatchListsPagerFragment screen = (MatchListsPagerFragment) Ui.click(Ui.home().binding.rateText);
        // The pager's fragment index is the same as the tab index.
        return (SeriesMatchesFragment) ((TabPagerAdapter) screen.binding.pager.getAdapter()).fragments.get(tab);
    }

    /** Opens the first match of the first series on a list page. */
    static MatchPagerFragment open(SeriesMatchesFragment page) {
        // Each series block holds its own nested list of matches; the first match's main_linear
        // opens the match centre.
        RecyclerView matches = Ui.rows(page.binding.recyclerView).get(0).findViewById(R.id.recyclerview);
        return (MatchPagerFragment) Ui.click(Ui.rows(matches).get(0).findViewById(R.id.main_linear));
    }

    @Test
    public void listsShowTheMatchesOfEachStateGroupedBySeries() throws Exception {
        JSONObject data = Ui.data();
        // Opening page 0 puts the list pager on screen; all three pages are then read from that
        // pager.
        SeriesMatchesFragment live = page(0);
        TabPagerAdapter pages = (TabPagerAdapter) ((MatchListsPagerFragment) AppHarness.screen(Ui.activity)).binding.pager.getAdapter();
        // Maps a tab to the server's state code: tab 0 to 3, tab 1 to 2, tab 2 to 1.
        int[] state = {3, 2, 1};
        for (int tab = 0; tab < 3; tab++) {
            // One block per series with matches in that state, holding exactly those matches.
            int blocks = 0;
            for (View block : Ui.rows(((SeriesMatchesFragment) pages.fragments.get(tab)).binding.recyclerView)) {
                String title = ((android.widget.TextView) block.findViewById(R.id.title)).getText().toString();
                // Each block's title leads to its series cid, and that cid is used to count the
                // matches in this tab's state.
                int cid = Ui.find(data.getJSONArray("series"), "title", title).getInt("cid");
                int count = 0;
                JSONArray matches = data.getJSONArray("matches");
                for (int i = 0; i < matches.length(); i++) {
                    if (matches.getJSONObject(i).getInt("cid") == cid && matches.getJSONObject(i).getInt("state") == state[tab]) {
                        count++;
                    }
                }
                // On failure, the message names the series and the tab.
                assertEquals(title + " on tab " + tab, count, ((RecyclerView) block.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
                blocks++;
            }
            assertTrue(blocks > 0);
        }
        // The Live page must not show this series title anywhere.
        assertFalse(Ui.texts(live.getView()).contains("Women's T20 Championship"));
        // A live match whose second side has not batted shows no blank score line for it.
        RecyclerView matches = Ui.rows(live.binding.recyclerView).get(0).findViewById(R.id.recyclerview);
        ((MatchCardAdapter) matches.getAdapter()).matches.get(0).visitorTeam.scores = "";
        matches.getAdapter().notifyDataSetChanged();
        // An empty score hides its line instead of leaving a blank one.
        assertEquals(View.GONE, Ui.rows(matches).get(0).findViewById(R.id.t2_score).getVisibility());
    }

    @Test
    public void liveMatchCentreShowsScoreCommentaryAndRefreshes() throws Exception {
        MatchPagerFragment centre = open(page(0));
        // 5004 is the match that open(page(0)) reaches; the toolbar check just below confirms its
        // team names.
        JSONObject live = Ui.server("v2/matches/5004/live");
        assertTrue(Ui.texts(centre.binding.toolbar).contains("Australia vs New Zealand"));
        assertTrue(centre.isLive);
        ArrayList<String> shown = Ui.texts(centre.liveFragment.getView());
        // The run rates are shown with the prefixes "CRR: " and "RRR: ", each followed by the
        // server's value.
        assertTrue(shown.contains("CRR: " + live.getJSONObject("live_score").getString("runrate")));
        assertTrue(shown.contains("RRR: " + live.getJSONObject("live_score").getString("required_runrate")));
        JSONArray innings = Ui.server("v2/matches/5004/scorecard").getJSONArray("innings");
        for (int i = 0; i < innings.length(); i++) {
            assertTrue(shown.toString(), shown.contains(innings.getJSONObject(i).getString("scores_full")));
        }
        // The batters of innings 1, the second innings; those who are batting may be shown with a
        // trailing " *".
        JSONArray batsmen = innings.getJSONObject(1).getJSONArray("batsmen");
        for (int i = 0; i < batsmen.length(); i++) {
            JSONObject batter = batsmen.getJSONObject(i);
            if (batter.getString("batting").equals("true")) {
                assertTrue(batter.getString("name"), shown.contains(batter.getString("name")) || shown.contains(batter.getString("name") + " *"));
            }
        }
        assertTrue(shown.contains("View Full Commentary"));
        assertFalse(shown.contains("Player of the Match"));
        // The last commentary entry the live feed sends has to be on screen.
        assertTrue(shown.contains(live.getJSONArray("commentaries").getJSONObject(live.getJSONArray("commentaries").length() - 1).getString("commentary")));
        // The card's header, once shrunk for a first innings alone, takes its column again with two.
        CommentaryAdapter card = (CommentaryAdapter) centre.liveFragment.binding.recyclerView.getAdapter();
        // The second innings is removed and the rows are drawn with one innings, then it is put
        // back and the rows are drawn again with two.
        Innings second = card.match.innings.remove(1);
        card.notifyDataSetChanged();
        Ui.rows(centre.liveFragment.binding.recyclerView);
        card.match.innings.add(second);
        card.notifyDataSetChanged();
        View header = Ui.rows(centre.liveFragment.binding.recyclerView).get(0).findViewById(R.id.t1_linear);
        // After that, the header's layout weight is back to 1.
        assertEquals(1f, ((LinearLayout.LayoutParams) header.getLayoutParams()).weight, 0f);

        // Pull to refresh reloads and stops the spinner; a live match reloads itself after 10 s.
        SwipeRefreshLayout swipe = centre.binding.swipeRefresh;
        // mListener is a private field of SwipeRefreshLayout. It is read by reflection so that
        // onRefresh can be called the way a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is switched on first, so that the test can see the screen switch it off when
        // loading ends.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(centre.loading);
        AppHarness.settle(Ui.activity);
        assertFalse(swipe.isRefreshing());
        // The match centre still has its three pages after the reload.
        assertEquals(3, centre.binding.pager.getAdapter().getCount());
        // The flag is cleared, then the main looper is advanced by 10 seconds; seeing loading true
        // again shows that a reload was scheduled.
        centre.loading = false;
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(centre.loading);
    }

    @Test
    public void completedMatchShowsFullScorecardAndInfo() throws Exception {
        JSONObject data = Ui.data();
        MatchPagerFragment centre = open(page(1));
        JSONObject card = Ui.server("v2/matches/5001/scorecard");
        ArrayList<String> shown = Ui.texts(centre.scoreFragment.getView());
        JSONArray innings = card.getJSONArray("innings");
        // Match 5001 has exactly two innings.
        assertEquals(2, innings.length());
        for (int i = 0; i < innings.length(); i++) {
            JSONObject inning = innings.getJSONObject(i);
            assertTrue(inning.getString("name") + shown, shown.contains(inning.getString("name")));
            for (String part : new String[]{"batsmen", "bowlers"}) {
                JSONArray players = inning.getJSONArray(part);
                for (int j = 0; j < players.length(); j++) {
                    // Batter entries carry name and bowler entries carry player_name. optString
                    // falls back to the second key, and to "" if both are missing.
                    String name = players.getJSONObject(j).optString("name", players.getJSONObject(j).optString("player_name"));
                    // A name may be shown with a (wk) or (c) mark after it.
                    assertTrue(name, shown.contains(name) || shown.contains(name + "(wk)") || shown.contains(name + "(c)"));
                }
            }
            // The extras total is matched as plain text, for example 12 as "12".
            assertTrue(shown.contains("" + inning.getJSONObject("extra_runs").getInt("total")));
        }
        // The Live tab names the player of the match, in a row that gives the name its width.
        ArrayList<String> live = Ui.texts(centre.liveFragment.getView());
        String mom = card.getJSONObject("man_of_the_match").getString("name");
        assertTrue(live.toString(), live.contains("Player of the Match") && live.contains(mom));
        // A width above zero after layout shows that the name row got its space.
        assertTrue(Ui.rows(centre.liveFragment.binding.recyclerView).get(0).findViewById(R.id.mom_name).getWidth() > 0);
        ArrayList<String> info = Ui.texts(centre.infoFragment.getView());
        JSONObject match = Ui.find(data.getJSONArray("matches"), "mid", 5001);
        // The match's venue value is an index into venues. Each venue entry has three parts,
        // joined with ", " on the info page.
        JSONArray venue = data.getJSONArray("venues").getJSONArray(match.getInt("venue"));
        assertTrue(info.toString(), info.contains(venue.getString(0) + ", " + venue.getString(1) + ", " + venue.getString(2)));
        assertTrue(info.toString(), info.toString().contains("Four Nations T20 Cup"));
    }

    @Test
    public void upcomingMatchScorecardShowsItsStatusNote() throws Exception {
        MatchPagerFragment centre = open(page(2));
        // The id of the upcoming match is whatever open() left as the selected match.
        String note = Ui.server("v2/matches/" + CricketDataStore.getInstance().selectedMatch.number + "/live").getString("status_note");
        assertTrue(Ui.texts(centre.scoreFragment.getView()).toString(), Ui.texts(centre.scoreFragment.getView()).contains(note));
    }

    @Test
    public void fullCommentaryShowsEachInningsBallByBall() throws Exception {
        MatchPagerFragment centre = open(page(0));
        // The last row whose text includes "View Full Commentary" gives the link; if there is no
        // such row, more stays null.
        View more = null;
        for (View row : Ui.rows(centre.liveFragment.binding.recyclerView)) {
            if (Ui.texts(row).contains("View Full Commentary")) {
                more = row.findViewById(R.id.main_linear);
            }
        }
        CommentaryPagerFragment full = (CommentaryPagerFragment) Ui.click(more);
        JSONArray innings = Ui.server("v2/matches/5004/scorecard").getJSONArray("innings");
        for (int i = 0; i < innings.length(); i++) {
            assertEquals(innings.getJSONObject(i).getString("name"), full.tabViews[i].getText().toString());
        }
        // The live innings (the second) is the page shown; every ball of it is listed.
        assertEquals(1, full.binding.pager.getCurrentItem());
        Object second = ((TabPagerAdapter) full.binding.pager.getAdapter()).fragments.get(1);
        ArrayList<String> shown = Ui.texts(((androidx.fragment.app.Fragment) second).getView());
        JSONArray balls = Ui.server("v2/matches/5004/innings/2/commentary").getJSONArray("commentaries");
        for (int i = 0; i < balls.length(); i++) {
            JSONObject ball = balls.getJSONObject(i);
            // Only entries with event "ball" are checked; entries of other kinds may be missing
            // from the page.
            if (ball.getString("event").equals("ball")) {
                assertTrue(ball.getString("commentary"), shown.contains(ball.getString("commentary")));
            }
        }
    }

    @Test
    public void infoTeamRowOpensBothSquads() throws Exception {
        JSONObject data = Ui.data();
        MatchPagerFragment centre = open(page(0));
        MatchSquadsFragment squads = (MatchSquadsFragment) Ui.click(centre.infoFragment.binding.oneCountryLinear);
        TabPagerAdapter pages = (TabPagerAdapter) squads.binding.pager.getAdapter();
        // Tab t shows the team whose tid is teams[t].
        int[] teams = {102, 104};
        for (int t = 0; t < 2; t++) {
            JSONObject team = Ui.find(data.getJSONArray("teams"), "tid", teams[t]);
            assertEquals(team.getString("abbr"), squads.tabViews[t].getText().toString());
            ArrayList<String> shown = Ui.texts(((SquadListFragment) pages.fragments.get(t)).getView());
            // A team's players are stored as a single comma-separated string.
            for (String player : team.getString("players").split(",")) {
                assertTrue(player, shown.contains(player));
            }
        }
    }
}
