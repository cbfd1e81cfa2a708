/*
 * Runs DailyMakerTask against the data server that FeedTestBase starts and checks the squads JSON
 * cached in shared preferences under "Maker". The "Date" key decides whether a run fetches at all.
 * The file also checks HttpHelper.stripQuotes.
 */
package app.commentary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorvatro.my.team.BaseApp;

import org.json.JSONArray;
import org.junit.Test;

import cricket.model.Squad;

/** The team maker's squads (C3), fetched once a day; the other fantasy loaders run through the fantasy screen tests. */
public class FantasyLoadersTest extends FeedTestBase {

    @Test
    public void teamMakerSquadsAreFetchedOnceADay() throws Exception {
        // With neither key stored this is the day's first run, so the task must fetch.
        BaseApp.prefsEditor.remove("Date").remove("Maker").commit();
        finish(new DailyMakerTask());
        JSONArray teams = new JSONArray(BaseApp.prefs.getString("Maker", ""));
        Squad squad = new Squad(teams.getJSONObject(0));
        assertEquals("India", squad.teamName);
        assertEquals(12, squad.squad.size());
        assertEquals(appState.baseUrl + "cricket/p/10101.png", squad.squad.get(0).imageUrl);
        assertEquals("W", squad.squad.get(4).role);

        // Date is now stored, so a second run on the same day must leave the "kept" marker
        // untouched.
        BaseApp.prefsEditor.putString("Maker", "kept").commit();
        finish(new DailyMakerTask());
        assertEquals("kept", BaseApp.prefs.getString("Maker", ""));
    }

    @Test
    public void aFailedFetchKeepsTheSquadsAndRetries() throws Exception {
        BaseApp.prefsEditor.putString("Maker", "kept").remove("Date").commit();
        appState.fantasyApiUrl = base + "missing";
        finish(new DailyMakerTask());
        assertEquals("kept", BaseApp.prefs.getString("Maker", ""));
        // No Date is recorded on failure, so the next run fetches again.
        assertFalse(BaseApp.prefs.contains("Date"));
    }

    @Test
    public void aQuotedReplyLosesBothQuotes() {
        assertEquals("[]", HttpHelper.stripQuotes("\"[]\"\n"));
    }
}
