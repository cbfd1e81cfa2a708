/*
 * Walks from home to a match's contest types and taps the "Big Contest Team" row to reach
 * CategoryListFragment, where it checks the first labelled entry and the image. It then taps that
 * entry to reach MatchImageFragment and checks the image path it was launched with and its toolbar
 * title.
 */
package app.screens.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.CategoryImageAdapter;
import app.adapter.CategoryLabelAdapter;
import app.screens.CategoryListFragment;
import app.screens.ContestTypeFragment;
import app.screens.MatchImageFragment;

/** A contest type lists its expert teams; a team opens its image. */
@RunWith(RobolectricTestRunner.class)
public class ExpertTeamsTest {

    @After
    public void tearDown() {
        FantasyFlow.stop();
    }

    @Test
    public void aContestTypeListsItsTeamsAndATeamItsImage() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        ContestTypeFragment contest = app.contest("Four Nations T20 Cup");
        int big = 0;
        // Linear search for the row; without a "Big Contest Team" category the index runs off the
        // list and get throws.
        while (!contest.categories.get(big).title.equals("Big Contest Team")) {
            big++;
        }
        CategoryImageAdapter.ImageHolder row = FantasyFlow.holder(contest.binding.recycler, big);
        CategoryListFragment teams = app.tap(row.binding.linearLayout);

        // One entry per prediction image of the "mega" contest, numbered, then the banner slot.
        int id = teams.appState.fantasyTeam.id;
        CategoryLabelAdapter adapter = (CategoryLabelAdapter) teams.binding.recycler.getAdapter();
        assertEquals("Big Contest Team 1", adapter.items.get(0).title);
        // Entry titles are numbered from 1, and their image names come from the fantasy team id;
        // for example, id 7 gives "mega_7.png".
        assertEquals("mega_" + id + ".png", adapter.items.get(0).shortName);
        CategoryLabelAdapter.ImageLabelHolder first = FantasyFlow.holder(teams.binding.recycler, 0);
        assertEquals("Big Contest Team 1", first.binding.valueText.getText().toString());
        assertEquals(View.VISIBLE, teams.binding.image.getVisibility());

        MatchImageFragment image = app.tap(first.binding.linearLayout);
        // The tapped entry's image name reaches the image screen under the "PATH" launch key.
        assertEquals("mega_" + id + ".png", image.getLaunchBundle().getString("PATH"));
        assertEquals(teams.appState.fantasyTeam.team1ShortName + " vs " + teams.appState.fantasyTeam.team2ShortName,
                image.binding.toolbar.titleView.getText().toString());
        assertTrue(image.binding.infoTextView.getVisibility() == View.VISIBLE);
    }
}
