/*
 * Checks the first two fantasy screens against the data server. FantasyFlow.home() resets the app,
 * starts the server and opens home, and sports() and matches() then tap their way forward. The
 * category list is compared with fixed names, and the match list is compared with the server's own
 * cricket feed, counting only matches dated after the current time.
 */
package app.screens.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.adapter.CategoryAdapter;
import app.adapter.FantasyMatchAdapter;
import app.commentary.HttpHelper;
import app.screens.MatchListFragment;
import app.screens.SportsFragment;
import icc.aava.model.Fantasy;

/** Select Sport lists the fantasy categories; a category lists its upcoming matches. */
@RunWith(RobolectricTestRunner.class)
public class FantasyCategoriesTest {

    /**
     * Runs after every test so that the next home() call finds no leftover onLeave hook and no
     * running server.
     */
    @After
    public void tearDown() {
        FantasyFlow.stop();
    }

    @Test
    public void selectSportListsTheCategories() throws Exception {
        SportsFragment sports = FantasyFlow.home().sports();

        CategoryAdapter categories = (CategoryAdapter) sports.binding.recycler.getAdapter();
        // Exactly two categories, in this order: position 0 is Cricket, position 1 is Kabaddi.
        assertEquals(2, categories.getItemCount());
        CategoryAdapter.CategoryHolder first = FantasyFlow.holder(sports.binding.recycler, 0);
        CategoryAdapter.CategoryHolder second = FantasyFlow.holder(sports.binding.recycler, 1);
        assertEquals("Cricket", first.binding.fantasyText.getText().toString());
        assertEquals("Kabaddi", second.binding.fantasyText.getText().toString());
    }

    @Test
    public void aCategoryListsOnlyItsUpcomingMatches() throws Exception {
        MatchListFragment matches = FantasyFlow.home().matches();

        // matches() taps category 0, so the toolbar must carry that category's name.
        assertEquals("Cricket", matches.binding.toolbar.titleView.getText().toString());
        // What the server offers for the sport, less the matches that have started.
        HashMap<String, String> params = new HashMap<>();
        // The query the test sends for cricket; the base URL comes from the data_server system
        // property.
        params.put("f", "cricket");
        JSONArray offered = new JSONObject(HttpHelper.get(params, System.getProperty("data_server") + "fantasy/api"))
                .getJSONArray("ResultData");
        // Dates in match_date must have this layout; any other layout makes parse throw
        // ParseException and the test fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int upcoming = 0;
        for (int i = 0; i < offered.length(); i++) {
            // Counts one for each match whose date is still ahead. For example, if two matches are
            // offered and one has already started, upcoming ends at 1.
            upcoming += format.parse(offered.getJSONObject(i).getString("match_date")).after(new Date()) ? 1 : 0;
        }
        FantasyMatchAdapter list = (FantasyMatchAdapter) matches.binding.recycler.getAdapter();
        int shown = 0;
        for (Fantasy match : list.matches) {
            // Only rows with status 0 count as upcoming, and each of them must itself be dated
            // after the current time.
            if (match.status == 0) {
                shown++;
                assertTrue(format.parse(match.matchDate).after(new Date()));
            }
        }
        // Without this check, a feed with no future match would pass with 0 equal to 0.
        assertTrue(upcoming > 0);
        assertEquals(upcoming, shown);
        // holder() lays the list out first; otherwise row 0's holder would not exist yet.
        FantasyMatchAdapter.MatchHolder row = FantasyFlow.holder(matches.binding.recycler, 0);
        assertEquals(list.matches.get(0).team1Name, row.binding.t1Text.getText().toString());
        assertEquals(list.matches.get(0).team2Name, row.binding.t2Text.getText().toString());
    }
}
