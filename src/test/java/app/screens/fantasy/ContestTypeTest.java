/*
 * Drives the fantasy screens through FantasyFlow from the home screen to a match's
 * ContestTypeFragment, then reads the fragment's categories and the recycler's bound holders and
 * taps rows. The checks cover the order of the contest titles, the toolbar's "team1 vs team2"
 * title, and the lock icon and dialog on the VIP row. They also check that the last row of one
 * named tournament opens MakerTeamFragment.
 */
package app.screens.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import com.lorvatro.my.team.R;

import app.adapter.CategoryImageAdapter;
import app.screens.ContestTypeFragment;
import app.screens.MakerTeamFragment;
import icc.aava.model.Category;

/** A match opens its contest types; VIP stays locked; the random team opens the team maker. */
@RunWith(RobolectricTestRunner.class)
public class ContestTypeTest {

    @After
    public void tearDown() {
        // Ends the flow that the test started.
        FantasyFlow.stop();
    }

    /**
     * Keeps only type-0 categories, so the titles list holds the contest rows alone.
     */
    static ArrayList<String> titles(ContestTypeFragment contest) {
        ArrayList<String> titles = new ArrayList<>();
        for (Category category : contest.categories) {
            if (category.type == 0) {
                titles.add(category.title);
            }
        }
        return titles;
    }

    @Test
    public void contestTypesWithTheVipRowLocked() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        ContestTypeFragment contest = app.contest("Four Nations T20 Cup");

        assertEquals("[VIP Team, Big Contest Team, H2H Contest Team, Small Contest Team]", titles(contest).toString());
        assertEquals(contest.appState.fantasyTeam.team1ShortName + " vs " + contest.appState.fantasyTeam.team2ShortName,
                contest.binding.toolbar.titleView.getText().toString());
        CategoryImageAdapter.ImageHolder vip = FantasyFlow.holder(contest.binding.recycler, 0);
        // getCreatedFromResId shows the VIP image came from the pre_lock drawable.
        assertEquals(R.drawable.pre_lock, shadowOf(vip.binding.imageView.getDrawable()).getCreatedFromResId());

        ContestTypeFragment after = app.tap(vip.binding.linearLayout);
        // Tapping the locked row leaves the same fragment in place and shows the lock dialog
        // instead.
        assertSame(contest, after);
        assertTrue(contest.lockDialog.isShowing());
        // The store's next screen is not the category list request, so no navigation was queued.
        assertFalse(FantasyFlow.store().nextScreen == FantasyFlow.store().requestCodeCategoryList);
    }

    @Test
    public void theNamedTournamentOffersARandomTeam() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        ContestTypeFragment contest = app.contest("Indian Premier League All-Star Match");

        ArrayList<String> titles = titles(contest);
        assertEquals("Create Random Team", titles.get(titles.size() - 1));
        // The random team row is also the last of all categories, so its holder sits at size minus
        // one.
        CategoryImageAdapter.ImageHolder random = FantasyFlow.holder(contest.binding.recycler, contest.categories.size() - 1);
        assertTrue(app.tap(random.binding.linearLayout) instanceof MakerTeamFragment);
    }
}
