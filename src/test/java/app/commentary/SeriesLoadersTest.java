package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.callback.CategoryListener;
import app.callback.NavigationListener;
import app.callback.SeriesCallback;
import app.callback.TeamsCallback;
import app.fragments.ItemsLoadedCallback;
import app.screens.ClickHandler;
import cricket.model.PointsItem;
import cricket.model.StatRow;
import icc.aava.model.Stat;

/** The series hub: teams (A9), a team's series (A10), stats (A11, A12), points table (A13), squads (A8, B6). */
public class SeriesLoadersTest extends FeedTestBase {

    @Test
    public void seriesTeamsAndATeamsSeries() throws Exception {
        TeamsLoader teams = new TeamsLoader(1002, (TeamsCallback) null);
        finish(teams);
        assertEquals(4, teams.teams.size());
        assertEquals("India Women", teams.teams.get(0).name);
        assertEquals("female", teams.teams.get(0).sex);
        assertEquals(base + "logos/201.png", teams.teams.get(0).thumbUrl);

        SeriesLoader series = new SeriesLoader(101, (SeriesCallback) null);
        finish(series);
        assertEquals(3, series.series.size());
        assertEquals(1003, series.series.get(1).id);
    }

    @Test
    public void statTypesThenALeaderboardInOrder() throws Exception {
        StatTask types = new StatTask(1001, (ClickHandler) null);
        finish(types);
        assertEquals("Batting", types.stats.get(0).name);
        assertEquals(1, types.stats.get(0).sortOrder);
        Stat mostRuns = types.stats.get(1);
        assertEquals("batting_most_runs", mostRuns.value);

        StatsLoader board = new StatsLoader(mostRuns, 1001, (CategoryListener) null);
        finish(board);
        assertTrue(board.results.size() > 5);
        for (int i = 1; i < board.results.size(); i++) {
            StatRow row = board.results.get(i);
            assertTrue(Integer.parseInt(board.results.get(i - 1).value3) >= Integer.parseInt(row.value3));
            assertEquals(1, row.viewType);
        }
    }

    @Test
    public void pointsTableRanksTheTeamsByPoints() throws Exception {
        StandingsTask task = new StandingsTask(1001, (NavigationListener) null);
        finish(task);
        assertEquals(5, task.standings.size());
        assertEquals(2, task.standings.get(0).viewType);
        PointsItem top = task.standings.get(1);
        assertEquals(1, top.position);
        assertEquals("ENG", top.abbr);
        assertEquals("4", top.points);
        assertTrue(top.netRunRate, top.netRunRate.startsWith("+"));
        assertTrue(task.standings.get(4).netRunRate.startsWith("-"));
    }

    @Test
    public void seriesSquadsFallBackToOneTeamsLegacySquad() throws Exception {
        SquadTask task = new SquadTask(1001, 101, (ItemsLoadedCallback) null);
        finish(task);
        assertEquals(4, task.squads.size());
        assertEquals("Wicket Keeper", task.squads.get(0).players.get(4).role);

        ApiUrls.squadsUrl = base + "missing/id";
        SquadTask legacy = new SquadTask(1001, 101, (ItemsLoadedCallback) null);
        finish(legacy);
        assertEquals(1, legacy.squads.size());
        assertEquals("101", legacy.squads.get(0).teamName);
        assertEquals(12, legacy.squads.get(0).players.size());
    }
}
