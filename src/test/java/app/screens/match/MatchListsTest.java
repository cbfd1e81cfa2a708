package app.screens.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppHarness;
import app.fragments.SeriesMatchesFragment;
import app.screens.LaunchFragment;
import app.screens.MatchPagerFragment;
import app.screens.SeriesPagerFragment4;

/** J8: the live / completed / upcoming lists. */
@RunWith(RobolectricTestRunner.class)
public class MatchListsTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.resetState();
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer();
    }

    @Test
    public void explore() {
        LaunchFragment home = Ui.home();
        SeriesPagerFragment4 screen = (SeriesPagerFragment4) Ui.click(home.binding.rateText);
        SeriesMatchesFragment live = screen.liveFragment;
        System.out.println("ROWS " + Ui.rows(live.binding.recyclerView).size());
        android.view.View row = Ui.rows(live.binding.recyclerView).get(0);
        androidx.recyclerview.widget.RecyclerView inner = row.findViewById(com.lorvatro.my.team.R.id.recyclerview);
        System.out.println("INNER " + inner);
        Fragment next = Ui.click(Ui.rows(inner).get(0).findViewById(com.lorvatro.my.team.R.id.main_linear));
        System.out.println("NEXT " + next);
        MatchPagerFragment centre = (MatchPagerFragment) next;
        System.out.println("LIVE " + Ui.texts(centre.liveFragment.getView())); dump(centre.liveFragment.getView(), "");
        System.out.println("SCORE " + Ui.texts(centre.scoreFragment.getView()));
        System.out.println("INFO " + Ui.texts(centre.infoFragment.getView()));
    }
    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + (v.getVisibility() == 0 ? "" : " (hidden)") + t);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
            }
        }
    }
}
