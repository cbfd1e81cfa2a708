package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.callback.BioHost;
import app.callback.CallbackTarget;
import app.callback.CategoryListener;
import cricket.model.Batter;
import cricket.model.CommentaryItem;
import cricket.model.Extras;
import cricket.model.InfoRow;
import cricket.model.Innings;
import cricket.model.Match2;
import cricket.model.PlayerData;
import cricket.model.Team2;

/** The match centre: live score, scorecard and info (A1, A2, B1-B3), full commentary (A3, B10, B11), squads (A7, B5). */
public class MatchCentreLoadersTest extends FeedTestBase {

    void select(int matchId, int seriesId) {
        Match2 match = new Match2();
        match.number = matchId;
        match.competition = match.new MatchKey();
        match.competition.id = seriesId;
        appState.selectedTeam = match;
    }

    int count(Class<?> type) {
        int n = 0;
        for (PlayerData row : appState.seriesList) {
            n += type.isInstance(row) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void liveMatchFillsScoreCommentaryScorecardAndInfo() throws Exception {
        select(5004, 1001);
        MatchLoader2 loader = new MatchLoader2(5004, (BioHost) null);
        finish(loader);
        assertEquals("Live", loader.match.statusText);
        assertTrue(loader.match.summary, loader.match.summary.startsWith("New Zealand need"));
        assertEquals(2, loader.match.inningsCount);
        assertEquals(2, loader.match.overs.size());
        assertNotNull(loader.match.venue);
        assertTrue(loader.match.highlights.size() > 0);
        assertEquals(104, loader.battingTeamId);
        assertEquals(2, loader.match.innings.size());
        assertEquals("125/4", loader.match.innings.get(1).score);
        assertEquals(2, count(Innings.class));
        assertEquals(2, count(Extras.class));
        assertTrue(count(Batter.class) > 10);
        CommentaryItem last = loader.commentaryItems.get(loader.commentaryItems.size() - 1);
        assertEquals(5, last.type);
        assertEquals(4, loader.commentaryItems.get(loader.commentaryItems.size() - 2).type);
        boolean venue = false;
        for (InfoRow row : loader.infoItems) {
            venue |= row.key.equals("Venue") && row.value.startsWith("Park Domain");
        }
        assertTrue(venue);
    }

    @Test
    public void completedMatchNamesThePlayerOfTheMatch() throws Exception {
        select(5001, 1001);
        MatchLoader2 loader = new MatchLoader2(5001, (BioHost) null);
        finish(loader);
        assertEquals("Completed", loader.match.statusText);
        assertEquals("Australia won by 6 wickets", loader.match.summary);
        assertNotNull(loader.match.manOfTheMatch);
        assertTrue(loader.match.overs.isEmpty());
    }

    @Test
    public void aFailedLiveFeedReloadsTheMatchFromTheLegacyFeed() throws Exception {
        select(5004, 1001);
        ApiUrls.liveScoreUrl = base + "missing/id";
        MatchLoader2 loader = new MatchLoader2(5004, (BioHost) null);
        finish(loader);
        assertEquals("Live", loader.match.statusText);
        assertEquals(2, count(Innings.class));
        assertEquals("AUS", ((Innings) appState.seriesList.get(0)).inningsName);
        assertEquals(2, loader.match.overs.size());
        // the legacy commentary comes newest first
        assertTrue(loader.commentaryItems.get(0).over, loader.commentaryItems.get(0).over.startsWith("13."));
    }

    @Test
    public void fullCommentaryOfAnInningsComesNewestFirstWithOneAdRow() throws Exception {
        select(5001, 1001);
        CommentaryLoader loader = new CommentaryLoader(5001, 1, (CallbackTarget) null);
        finish(loader);
        assertTrue(loader.entries.size() > 120);
        assertEquals(1, loader.entries.get(0).type);
        int ads = 0;
        int overEnds = 0;
        for (CommentaryItem item : loader.entries) {
            ads += item.type == 5 ? 1 : 0;
            overEnds += item.type == 1 ? 1 : 0;
        }
        assertEquals(appState.showBanner ? 1 : 0, ads);
        assertEquals(20, overEnds);
    }

    @Test
    public void legacyCommentaryFallsBackToTheBallByBallService() throws Exception {
        select(5001, 1001);
        appState.selectedTeam.active = false;
        appState.selectedTeam.matchId = "5001";
        appState.selectedTeam.token = "t5001";
        CommentaryLoader posted = new CommentaryLoader(5001, 2, (CallbackTarget) null);
        finish(posted);
        assertTrue(posted.entries.size() > 100);
        assertEquals(2, posted.entries.get(0).type);
        assertTrue(posted.entries.get(0).text, posted.entries.get(0).text.contains(" to "));

        appState.deviceId = base + "missing/token";
        CommentaryLoader fallback = new CommentaryLoader(5001, 2, (CallbackTarget) null);
        finish(fallback);
        assertEquals(1, fallback.entries.get(0).type);
        assertEquals("1", fallback.entries.get(0).over);
    }

    @Test
    public void squadsShowThePlayingElevenAndFallBackToTheLegacySquads() throws Exception {
        select(5001, 1001);
        TeamsTask task = new TeamsTask(5001, (CategoryListener) null);
        finish(task);
        assertEquals(2, task.teams.size());
        Team2 india = task.teams.get(0);
        assertEquals("IND", india.teamName);
        assertEquals("PLAYING XI", india.players.get(0).title);
        assertEquals("Arjun Pillai", india.players.get(1).title);

        ApiUrls.squadsUrl = base + "missing/id";
        TeamsTask legacy = new TeamsTask(5001, (CategoryListener) null);
        finish(legacy);
        assertEquals(2, legacy.teams.size());
        assertEquals("AUS", legacy.teams.get(1).teamName);
        assertEquals("PLAYING XI", legacy.teams.get(1).players.get(0).title);
        assertEquals("BENCH", legacy.teams.get(1).players.get(12).title);
    }
}
