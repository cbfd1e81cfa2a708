/*
 * Breaks the rankings URL so RankingTask uses the legacy lists, then checks that each category
 * type from 1 to 12 has at least one entry. It also round-trips a Ranking id through a Parcel.
 */
package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;

import app.callback.Holder;
import icc.aava.model.Ranking;

/** The ICC rankings' legacy fallback (A16, B8); the primary lists are PlayerScreensTest's. */
public class PlayersRankingsLoadersTest extends FeedTestBase {

    @Test
    public void rankingsFallBackToTheLegacyListsOfEveryCategory() throws Exception {
        ApiUrls.rankingsUrl = base + "missing";
        RankingTask legacy = new RankingTask((Holder) null);
        finish(legacy);
        // Counts by type; 14 slots cover types 0 to 13, and types 0 and 13 are counted but not
        // required.
        int[] perType = new int[14];
        for (Ranking r : legacy.rankings) {
            perType[r.type]++;
        }
        for (int type = 1; type <= 12; type++) {
            assertTrue("type " + type, perType[type] > 0);
        }
    }

    @Test
    public void aRankingKeepsItsIdThroughAParcel() {
        Ranking ranking = new Ranking();
        ranking.id = "101";
        Parcel parcel = Parcel.obtain();
        ranking.writeToParcel(parcel, 0);
        // Rewinds the parcel so the CREATOR reads from the start.
        parcel.setDataPosition(0);
        assertEquals("101", Ranking.CREATOR.createFromParcel(parcel).id);
    }
}
