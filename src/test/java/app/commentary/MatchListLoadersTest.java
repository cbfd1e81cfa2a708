/*
 * Runs MatchListTask, MatchesLoader and SeriesMatchesTask against the data server. Most tests
 * point one static ApiUrls entry at a missing or failing path, or turn off usePrimaryApi, to force
 * a switch between the primary and legacy sources. They then check tab filtering, series grouping
 * and each match's primarySource flag, which records the source that supplied it.
 */
package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import app.callback.ItemsCallback;
import app.messaging.ListHost;
import cricket.model.MatchSummary;
import cricket.model.Series;

/** The home tabs (A4, B4a), a team's fixtures (A5) and a series' matches (A6, B4b). */
public class MatchListLoadersTest extends FeedTestBase {

    @Test
    public void completedTabPutsTheSelectedSeriesFirst() throws Exception {
        // The selected series id decides which group comes first: 1004 leads the four Completed
        // groups.
        appState.seriesId = 1004;
        MatchListTask task = new MatchListTask("Completed", (ItemsCallback<Series>) null);
        finish(task);
        assertEquals(1004, task.series.get(0).id);
        assertEquals(4, task.series.size());
        for (Series s : task.series) {
            for (MatchSummary m : s.matches) {
                assertEquals("Completed", m.status);
                assertEquals(s.id, m.competition.id);
            }
        }
    }

    @Test
    public void aFailedPrimaryListFallsBackToTheLegacyGroups() throws Exception {
        ApiUrls.matchesUrl = base + "missing";
        MatchListTask task = new MatchListTask("Live", (ItemsCallback<Series>) null);
        finish(task);
        assertFalse(task.series.isEmpty());
        boolean live = false;
        for (Series s : task.series) {
            for (MatchSummary m : s.matches) {
                assertFalse(m.primarySource);
                // Legacy matches carry their number as the string matchId.
                assertEquals("" + m.number, m.matchId);
                // Match 5004 must come through live with its local team on 169/6, showing legacy
                // scores reach the summary.
                live |= m.number == 5004 && m.status.equals("Live") && m.localTeam.scores.equals("169/6");
            }
        }
        assertTrue(live);
    }

    @Test
    public void aNonOkPrimaryReplyFallsBackForTheSameTab() throws Exception {
        // This path is answered with a reply that is not OK, and the fallback must still keep only
        // Live matches.
        ApiUrls.matchesUrl = base + "v2/series/id/matches";
        MatchListTask task = new MatchListTask("Live", (ItemsCallback<Series>) null);
        finish(task);
        assertFalse(task.series.isEmpty());
        for (Series s : task.series) {
            for (MatchSummary m : s.matches) {
                assertEquals("Live", m.status);
            }
        }
    }

    @Test
    public void aFailedLegacyListFallsBackToThePrimaryList() throws Exception {
        // usePrimaryApi is static, so the finally block restores it for the tests that follow.
        ApiUrls.usePrimaryApi = false;
        ApiUrls.seriesMatchesUrl = base + "missing/id";
        try {
            MatchListTask task = new MatchListTask("Live", (ItemsCallback<Series>) null);
            finish(task);
            assertFalse(task.series.isEmpty());
            // primarySource true on the first match shows the list came from the primary source
            // after the legacy one failed.
            assertTrue(task.series.get(0).matches.get(0).primarySource);
        } finally {
            ApiUrls.usePrimaryApi = true;
        }
    }

    @Test
    public void teamResultsPageUntilAnEmptyPage() throws Exception {
        MatchesLoader first = new MatchesLoader(2, 1, 101, null);
        finish(first);
        assertEquals(3, first.matches.size());
        for (MatchSummary m : first.matches) {
            assertEquals("Completed", m.status);
            assertTrue(m.localTeam.teamId == 101 || m.visitorTeam.teamId == 101);
            assertTrue(m.result, m.result.contains(" won by "));
        }
        // Page 2 for team 101 is empty, which is where paging stops.
        MatchesLoader next = new MatchesLoader(2, 2, 101, null);
        finish(next);
        assertTrue(next.matches.isEmpty());
    }

    @Test
    public void seriesMatchesComeFromTheLegacyListWhenThePrimaryFails() throws Exception {
        ApiUrls.seriesMatchesUrl = base + "missing/id";
        SeriesMatchesTask legacy = new SeriesMatchesTask(1002, (ListHost) null);
        finish(legacy);
        ArrayList<MatchSummary> matches = legacy.matches;
        assertEquals(4, matches.size());
        assertFalse(matches.get(0).primarySource);
        assertEquals("Completed", matches.get(0).status);
        assertEquals(1002, matches.get(0).competition.id);
        // Legacy dates must come out as year-month-day with a 24-hour time to the second.
        assertTrue(matches.get(0).date, matches.get(0).date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
