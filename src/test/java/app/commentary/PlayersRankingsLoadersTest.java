package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.callback.BioHost;
import app.callback.Holder;
import app.callback.PlayersCallback;
import app.messaging.ListHost;
import app.screens.ClickHandler;
import cricket.model.BattingStats;
import cricket.model.BowlingStats;
import icc.aava.model.Info;
import icc.aava.model.Player;
import icc.aava.model.Ranking;

/** Search and team players (A14), the player profile (A15, D1) and the ICC rankings (A16, B8). */
public class PlayersRankingsLoadersTest extends FeedTestBase {

    @Test
    public void searchFindsPlayersByNameAndTeamListsPageByCountry() throws Exception {
        PlayersLoader search = new PlayersLoader("hardy", (ListHost) null);
        finish(search);
        assertEquals(2, search.players.size());
        for (Player p : search.players) {
            assertTrue(p.title, p.title.endsWith("Hardy"));
        }
        PlayersLoader page = new PlayersLoader("nz", 1, (PlayersCallback) null);
        finish(page);
        assertEquals(24, page.players.size());
        assertEquals("Wicket Keeper", page.players.get(4).role);
        PlayersLoader beyond = new PlayersLoader("nz", 2, (PlayersCallback) null);
        finish(beyond);
        assertTrue(beyond.players.isEmpty());
    }

    @Test
    public void profileHoldsInfoAndTheFormatsThePlayerPlayed() throws Exception {
        finish(new PlayerStatsTask(10101, (ClickHandler) null));
        assertEquals(3, appState.newsItems.size());
        Info info = (Info) appState.newsItems.get(0);
        assertEquals("Arjun Pillai", info.title);
        assertEquals("bat", info.endDate);
        BattingStats batting = (BattingStats) appState.newsItems.get(1);
        assertEquals("1", batting.odi.matches);
        assertEquals("2", batting.t20i.matches);
        assertEquals("0", batting.test.matches);
        assertTrue(appState.newsItems.get(2) instanceof BowlingStats);

        assertTrue(finish(new PlayerBioTask(10101, (BioHost) null)).contains("Arjun Pillai"));
        assertEquals("", finish(new PlayerBioTask(1, (BioHost) null)));
    }

    @Test
    public void rankingsCoverEveryCategoryAndFallBackToTheLegacyLists() throws Exception {
        RankingTask task = new RankingTask((Holder) null);
        finish(task);
        int[] perType = new int[14];
        for (Ranking r : task.rankings) {
            perType[r.position]++;
        }
        for (int type = 1; type <= 12; type++) {
            assertTrue("type " + type, perType[type] > 0);
        }
        assertEquals("1", task.rankings.get(0).name);

        ApiUrls.rankingsUrl = base + "missing";
        RankingTask legacy = new RankingTask((Holder) null);
        finish(legacy);
        assertTrue(legacy.rankings.size() > 10);
    }
}
