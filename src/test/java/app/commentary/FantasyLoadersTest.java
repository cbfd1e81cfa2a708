package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvatro.my.team.BaseApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import app.callback.BioHost;
import app.callback.NavigationListener;
import app.callback.PlayersCallback;
import app.callback.SeriesCallback;
import app.messaging.ListHost;
import cricket.model.BatterBowlerPair;
import cricket.model.OverviewItem;
import cricket.model.Squad;
import icc.aava.model.Fantasy;

/** Fantasy: sports (C1), matches (C2), the team maker's squads (C3), match analysis (B7, B9, B12). */
public class FantasyLoadersTest extends FeedTestBase {

    /** The first upcoming cricket match, as the fantasy list gives it. */
    Fantasy firstMatch() throws Exception {
        finish(new SportsLoader((NavigationListener) null));
        appState.matchCount = 0;
        MatchLoader loader = new MatchLoader((BioHost) null);
        finish(loader);
        return loader.fantasies.get(0);
    }

    @Test
    public void sportsThenTheUpcomingMatchesOfTheChosenSport() throws Exception {
        Fantasy match = firstMatch();
        assertEquals("Cricket", appState.playerList.get(0).name);
        assertEquals(5005, match.id);
        assertEquals("India", match.teamName);
        assertEquals("NZ", match.startTime);
        assertEquals(1001, match.points);
        assertTrue(match.matchId, match.matchId.contains("premium_5005"));

        appState.matchCount = 1;
        MatchLoader kabaddi = new MatchLoader((BioHost) null);
        finish(kabaddi);
        assertTrue(kabaddi.fantasies.isEmpty());
    }

    @Test
    public void teamMakerSquadsAreFetchedOnceADay() throws Exception {
        BaseApp.prefsEditor.remove("Date").remove("Maker").commit();
        finish(new DailyMakerTask());
        JSONArray teams = new JSONArray(BaseApp.prefs.getString("Maker", ""));
        Squad squad = new Squad(teams.getJSONObject(0));
        assertEquals("India", squad.teamName);
        assertEquals(12, squad.squad.size());
        assertEquals(appState.baseUrl + "cricket/p/10101.png", squad.squad.get(0).imageUrl);
        assertEquals("W", squad.squad.get(4).role);

        BaseApp.prefsEditor.putString("Maker", "kept").commit();
        finish(new DailyMakerTask());
        assertEquals("kept", BaseApp.prefs.getString("Maker", ""));
    }

    @Test
    public void matchAnalysisSortsBothSquadsByForm() throws Exception {
        appState.fantasyTeam = firstMatch();
        MatchPlayersTask players = new MatchPlayersTask((SeriesCallback) null);
        finish(players);
        assertEquals(12, players.localPlayers.size());
        assertEquals(12, players.visitorPlayers.size());
        OverviewItem last = players.localPlayers.get(11);
        assertEquals("Arjun Pillai", last.title);
        assertFalse(last.performance.isEmpty());
        assertEquals("null", last.bowlAvg);

        finish(new BattingBowlingTask((ListHost) null));
        assertEquals(14, appState.matchList.size());
        BatterBowlerPair pair = appState.matchList.get(0);
        assertEquals(101, pair.player.teamId);
        assertEquals(10, pair.records.size());
        assertEquals(104, appState.matchList.get(7).player.teamId);

        JSONObject history = new JSONObject(finish(new SeriesHistoryTask((PlayersCallback) null)));
        JSONArray india = history.getJSONArray("data").getJSONObject(0).getJSONArray("series_team_history");
        assertEquals(2, india.length());
        assertTrue(india.getJSONObject(0).getString("comment").contains(" won by "));
    }
}
