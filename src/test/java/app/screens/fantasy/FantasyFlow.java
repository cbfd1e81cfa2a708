package app.screens.fantasy;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.MainActivity;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

import app.adapter.CategoryAdapter;
import app.adapter.FantasyMatchAdapter;
import app.callback.CricketDataStore;
import app.screens.InterstitialFragment;
import app.screens.LaunchFragment;
import app.screens.MatchListFragment;
import app.screens.SportsFragment;
import apptest.AppHarness;
import server.DataServer;

/** The fantasy screens as a user reaches them: home after the first run, then one tap at a time. */
final class FantasyFlow {
    MainActivity activity;
    /** The screens left for the next one, most recent last. */
    final ArrayList<MainActivity> left = new ArrayList<>();

    /** Starts the data server with the home buttons the config can hide shown, and the app on its home screen. */
    static FantasyFlow home() throws Exception {
        AppHarness.resetState();
        AppHarness.startServer();
        // These overrides show the home buttons that the config can hide.
        DataServer.appOverrides.put("fst", 1);
        DataServer.appOverrides.put("create", true);
        BaseApp.prefsEditor.putString("lang", "en").commit();
        FantasyFlow flow = new FantasyFlow();
        // Every activity left behind is recorded, so tap() can return to the one under an
        // interstitial.
        AppHarness.onLeave = flow.left::add;
        flow.activity = AppHarness.start(301);
        return flow;
    }

    static void stop() {
        AppHarness.onLeave = null;
        AppHarness.stopServer();
    }

    /** The screen the app shows now. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T screen() {
        return (T) AppHarness.screen(activity);
    }

    /** Taps a view and lets the app settle on whatever screen follows. */
    <T extends Fragment> T tap(View view) {
        view.performClick();
        // Lets the app finish the transition; the activity on screen may change.
        activity = AppHarness.settle(activity);
        // Every third screen or so the house interstitial opens over it: closed as a user closes it.
        while (screen() instanceof InterstitialFragment) {
            ((InterstitialFragment) screen()).binding.leftImage.performClick();
            // Closing the interstitial returns to the most recently left activity.
            activity = left.remove(left.size() - 1);
        }
        return screen();
    }

    /** Home, then Select Sport. */
    SportsFragment sports() {
        return tap(((LaunchFragment) screen()).binding.scoreText);
    }

    /** Home, Select Sport, then the first category (Cricket). */
    MatchListFragment matches() {
        SportsFragment sports = sports();
        CategoryAdapter.CategoryHolder cricket = holder(sports.binding.recycler, 0);
        return tap(cricket.binding.fantasyText);
    }

    /** Home, Select Sport, Cricket, then the first upcoming match of the tournament. */
    <T extends Fragment> T contest(String tournament) {
        MatchListFragment matches = matches();
        FantasyMatchAdapter adapter = (FantasyMatchAdapter) matches.binding.recycler.getAdapter();
        for (int i = 0; i < adapter.matches.size(); i++) {
            if (adapter.matches.get(i).status == 0 && adapter.matches.get(i).name.equals(tournament)) {
                FantasyMatchAdapter.MatchHolder row = holder(matches.binding.recycler, i);
                return tap(row.binding.mainLinear);
            }
        }
        throw new AssertionError("no upcoming match of " + tournament);
    }

    /** Home, then the team maker. */
    <T extends Fragment> T maker() {
        return tap(((LaunchFragment) screen()).binding.subtitleText);
    }

    /** Opens a spinner and picks a row as a user does. */
    static void pick(JazzySpinner spinner, int index) {
        spinner.performClick();
        // Passes the index as both position and id, as a row click would.
        spinner.onItemClick(null, null, index, index);
    }

    static CricketDataStore store() {
        return CricketDataStore.getInstance();
    }

    /** The holder of a list row at an adapter position, laid out first so that it exists. */
    @SuppressWarnings("unchecked")
    static <H extends RecyclerView.ViewHolder> H holder(RecyclerView list, int position) {
        // A 720 by 20000 exact layout makes even far-down rows exist.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return (H) list.findViewHolderForAdapterPosition(position);
    }
}
