package app.screens.match;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apptest.AppHarness;
import app.base.TabPagerAdapter;
import app.fragments.SeriesSquadFragment;
import app.screens.LaunchFragment;
import app.screens.SeriesPagerFragment3;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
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
    public void hub() {
        LaunchFragment home = Ui.home();
        Fragment f = Ui.click(home.binding.rankText);
        System.out.println("HUB " + f);
        SeriesPagerFragment3 hub = (SeriesPagerFragment3) f;
        System.out.println("HUBT " + Ui.texts(hub.binding.tabStrip) + " " + hub.binding.toolbar);
        TabPagerAdapter a = (TabPagerAdapter) hub.binding.pager.getAdapter();
        for (Object o : a.fragments) {
            SeriesSquadFragment p = (SeriesSquadFragment) o;
            System.out.println("PAGE " + Ui.texts(p.getView()));
        }
        SeriesSquadFragment teams = (SeriesSquadFragment) a.fragments.get(1);
        Fragment squad = Ui.click(Ui.rows(teams.binding.recyclerView).get(0).findViewById(com.lorvatro.my.team.R.id.main_linear));
        System.out.println("SQUAD " + squad + " " + Ui.texts(squad.getView()));
    }

    @Test
    public void more() {
        LaunchFragment home = Ui.home();
        SeriesPagerFragment3 hub = (SeriesPagerFragment3) Ui.click(home.binding.rankText);
        TabPagerAdapter a = (TabPagerAdapter) hub.binding.pager.getAdapter();
        SeriesSquadFragment stats = (SeriesSquadFragment) a.fragments.get(2);
        Fragment board = Ui.click(Ui.rows(stats.binding.recyclerView).get(1).findViewById(com.lorvatro.my.team.R.id.main_linear));
        System.out.println("BOARD " + board + " " + Ui.texts(board.getView()));
        android.view.View r0 = Ui.rows(((app.screens.StatListFragment) board).binding.recycler).get(0);
        Fragment prof = Ui.click(r0.findViewById(com.lorvatro.my.team.R.id.main_linear));
        System.out.println("PROFILE " + prof + " " + Ui.texts(prof.getView()));
        app.screens.PlayerDetailFragment pd = (app.screens.PlayerDetailFragment) prof;
        TabPagerAdapter pa = (TabPagerAdapter) pd.binding.pager.getAdapter();
        for (Object o : pa.fragments) {
            System.out.println("PTAB " + Ui.texts(((Fragment) o).getView()));
        }
    }

    @Test
    public void teams() {
        LaunchFragment home = Ui.home();
        Fragment f = Ui.click(home.binding.menText);
        System.out.println("TEAMS " + f + " " + Ui.texts(f.getView()));
        app.screens.SeriesPagerFragment2 t = (app.screens.SeriesPagerFragment2) f;
        TabPagerAdapter a = (TabPagerAdapter) t.binding.pager.getAdapter();
        app.fragments.TeamListFragment men = (app.fragments.TeamListFragment) a.fragments.get(0);
        Fragment page = Ui.click(Ui.rows(men.binding.recyclerView).get(0).findViewById(com.lorvatro.my.team.R.id.main_linear));
        System.out.println("TEAMPAGE " + page);
        app.screens.TeamSeriesFragment tp = (app.screens.TeamSeriesFragment) page;
        TabPagerAdapter pa = (TabPagerAdapter) tp.binding.pager.getAdapter();
        for (Object o : pa.fragments) {
            System.out.println("TTAB " + Ui.texts(((Fragment) o).getView()));
        }
    }

    @Test
    public void rankingsAndSearch() {
        LaunchFragment home = Ui.home();
        Fragment f = Ui.click(home.binding.fantasyText);
        System.out.println("RANK " + f + " " + Ui.texts(f.getView()));
        Ui.activity.finish();
        home = Ui.home();
        Fragment s = Ui.click(home.binding.createText);
        System.out.println("SEARCH " + s + " " + (s == null ? "" : Ui.texts(s.getView())));
    }

    static app.screens.MatchPagerFragment centre(int tab) {
        LaunchFragment home = Ui.home();
        app.screens.SeriesPagerFragment4 screen = (app.screens.SeriesPagerFragment4) Ui.click(home.binding.rateText);
        TabPagerAdapter a = (TabPagerAdapter) screen.binding.pager.getAdapter();
        app.fragments.SeriesMatchesFragment page = (app.fragments.SeriesMatchesFragment) a.fragments.get(tab);
        android.view.View row = Ui.rows(page.binding.recyclerView).get(0);
        RecyclerView inner = row.findViewById(com.lorvatro.my.team.R.id.recyclerview);
        return (app.screens.MatchPagerFragment) Ui.click(Ui.rows(inner).get(0).findViewById(com.lorvatro.my.team.R.id.main_linear));
    }

    @Test
    public void commentaryAndSquads() {
        app.screens.MatchPagerFragment c = centre(0);
        RecyclerView list = c.liveFragment.binding.recyclerView;
        android.view.View more = null;
        for (android.view.View r : Ui.rows(list)) {
            System.out.println("LROW " + Ui.texts(r));
            if (Ui.texts(r).contains("View Full Commentary")) more = r.findViewById(com.lorvatro.my.team.R.id.main_linear);
        }
        Fragment full = Ui.click(more);
        System.out.println("FULL " + full + " " + Ui.texts(full.getView()));
    }

    @Test
    public void squads() {
        app.screens.MatchPagerFragment c = centre(0);
        Fragment sq = Ui.click(c.infoFragment.binding.oneCountryLinear);
        System.out.println("SQUADS " + sq + " " + Ui.texts(sq.getView()));
    }
}
