/*
 * Each test sets a minimal selected match in the shared CricketDataStore and either breaks one
 * primary URL or supplies legacy inputs. It then runs a loader to completion with a null callback
 * and reads the outcome from the loader's fields or from appState.scorecardRows.
 */
package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.callback.BioHost;
import app.callback.CallbackTarget;
import app.callback.CategoryListener;
import cricket.model.CommentaryItem;
import cricket.model.Innings;
import cricket.model.MatchSummary;
import cricket.model.PlayerData;

/** The match centre's loaders on the paths the screen tests don't take: an upcoming match, and the legacy feeds behind the live score (A1, A2), the full commentary (A3, B10, B11) and the squads (A7, B5). */
public class MatchCentreLoadersTest extends FeedTestBase {

    /**
     * Gives appState a selected match whose number and series id are the ones the loader under
     * test is built with; Competition is an inner class, hence match.new.
     */
    void select(int matchId, int seriesId) {
        MatchSummary match = new MatchSummary();
        match.number = matchId;
        match.competition = match.new Competition();
        match.competition.id = seriesId;
        appState.selectedMatch = match;
    }

    /**
     * scorecardRows mixes row types under PlayerData; this counts one class, e.g. the two Innings
     * headers of match 5004.
     */
    int count(Class<?> type) {
        int n = 0;
        for (PlayerData row : appState.scorecardRows) {
            n += type.isInstance(row) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void anUpcomingMatchOpensWithNoRunsAndEmptyRates() throws Exception {
        select(5005, 1001);
        MatchCentreLoader loader = new MatchCentreLoader(5005, (BioHost) null);
        finish(loader);
        assertEquals("Scheduled", loader.match.statusText);
        assertEquals("", loader.match.runRate);
        assertEquals("", loader.match.requiredRunRate);
    }

    @Test
    public void aFailedLiveFeedReloadsTheMatchFromTheLegacyFeed() throws Exception {
        select(5004, 1001);
        // A missing path makes the live feed fail, so the match has to come from the legacy feed.
        ApiUrls.liveScoreUrl = base + "missing/id";
        MatchCentreLoader loader = new MatchCentreLoader(5004, (BioHost) null);
        finish(loader);
        assertEquals("Live", loader.match.statusText);
        assertEquals(2, count(Innings.class));
        assertEquals("AUS", ((Innings) appState.scorecardRows.get(0)).inningsName);
        assertEquals(2, loader.match.currentBatters.size());
        // the legacy commentary comes newest first
        assertTrue(loader.commentaryItems.get(0).over, loader.commentaryItems.get(0).over.startsWith("13."));
    }

    @Test
    public void legacyCommentaryFallsBackToTheBallByBallService() throws Exception {
        select(5001, 1001);
        appState.selectedMatch.active = false;
        appState.selectedMatch.matchId = "5001";
        appState.selectedMatch.token = "t5001";
        CommentaryLoader posted = new CommentaryLoader(5001, 2, (CallbackTarget) null);
        finish(posted);
        assertTrue(posted.entries.size() > 100);
        assertEquals(2, posted.entries.get(0).type);
        assertTrue(posted.entries.get(0).text, posted.entries.get(0).text.contains(" to "));

        // Breaking the commentary URL sends the next loader to the ball-by-ball service, whose
        // first entry has type 1 and over "1" instead of a type 2 line.
        appState.matchCommentaryUrl = base + "missing/token";
        CommentaryLoader fallback = new CommentaryLoader(5001, 2, (CallbackTarget) null);
        finish(fallback);
        assertEquals(1, fallback.entries.get(0).type);
        assertEquals("1", fallback.entries.get(0).over);
    }

    @Test
    public void matchSquadsFallBackToTheLegacySquads() throws Exception {
        select(5001, 1001);
        // With the squads URL broken, TeamsTask returns the two legacy teams.
        ApiUrls.squadsUrl = base + "missing/id";
        TeamsTask legacy = new TeamsTask(5001, (CategoryListener) null);
        finish(legacy);
        assertEquals(2, legacy.teams.size());
        assertEquals("AUS", legacy.teams.get(1).teamName);
        // Each team's list starts with a section row: "PLAYING XI" at 0, the eleven players at 1
        // to 11, then "BENCH" at 12.
        assertEquals("PLAYING XI", legacy.teams.get(1).players.get(0).title);
        assertEquals("BENCH", legacy.teams.get(1).players.get(12).title);
    }
}
