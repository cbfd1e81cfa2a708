package app.commentary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.fragments.ItemsLoadedCallback;

/** The series squads' legacy fallback (A8, B6); the series hub's own path is SeriesScreensTest's. */
public class SeriesLoadersTest extends FeedTestBase {

    @Test
    public void seriesSquadsFallBackToOneTeamsLegacySquad() throws Exception {
        // An unserved path forces the legacy squad path.
        ApiUrls.squadsUrl = base + "missing/id";
        SquadTask legacy = new SquadTask(1001, 101, (ItemsLoadedCallback) null);
        finish(legacy);
        // The legacy path yields only the squad of the team passed in, 101, and not both sides.
        assertEquals(1, legacy.squads.size());
        assertEquals("101", legacy.squads.get(0).teamId);
        assertEquals(12, legacy.squads.get(0).players.size());
    }
}
