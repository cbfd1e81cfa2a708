/*
 * Walks through the team maker: two teams are chosen with spinners, players are chosen from both
 * squads, and TeamMapFragment lays out a random eleven. playerSelection() picks teams 0 and 1 and
 * goes on to player selection. Each refused step keeps the same fragment on screen and raises a
 * toast, and the test checks that toast's text. assertEleven() counts the map's cards across the
 * four role groups and matches each name back to map.players by way of player().
 */
package app.screens.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.lorvatro.my.team.R;

import java.util.ArrayList;
import java.util.HashSet;

import ads.NativeAdManager;
import app.adapter.SquadSelectAdapter;
import app.screens.MakerTeamFragment;
import app.screens.PlayerSelectFragment;
import app.screens.TeamMapFragment;
import cricket.model.SquadPlayer;
import cricket.model.Squad;

/** Build your own team: two teams, the players, then a random XI with captain and vice-captain. */
@RunWith(RobolectricTestRunner.class)
public class TeamMakerTest {

    @After
    public void tearDown() {
        FantasyFlow.stop();
    }

    /** Home, the team maker, the first two teams. */
    static PlayerSelectFragment playerSelection(FantasyFlow app) {
        // Team 0 on the first spinner and team 1 on the second are always different, so the tap on
        // titleText moves forward.
        MakerTeamFragment maker = app.maker();
        FantasyFlow.pick(maker.binding.team1Spinner, 0);
        FantasyFlow.pick(maker.binding.team2Spinner, 1);
        return app.tap(maker.binding.titleText);
    }

    static void tapPlayer(FantasyFlow app, RecyclerView list, int position) {
        SquadSelectAdapter.PlayerHolder row = FantasyFlow.holder(list, position);
        row.binding.mainLinear.performClick();
    }

    @Test
    public void theMakerListsTheCachedTeamsAndRefusesTheSameTeamTwice() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        MakerTeamFragment maker = app.maker();

        ArrayList<Squad> teams = FantasyFlow.store().makerTeams;
        // More than two teams are needed, because indexes 2 and 3 are used below.
        assertTrue(teams.size() > 2);
        assertEquals(teams.size(), maker.binding.team1Spinner.items.size());
        assertEquals(teams.get(2).teamName, maker.binding.team2Spinner.items.get(2));

        FantasyFlow.pick(maker.binding.team1Spinner, 2);
        FantasyFlow.pick(maker.binding.team2Spinner, 2);
        // The same team on both sides is refused: the tap leaves the maker on screen and shows
        // select_different.
        assertSame(maker, app.tap(maker.binding.titleText));
        assertEquals(maker.getString(R.string.select_different), ShadowToast.getTextOfLatestToast());

        FantasyFlow.pick(maker.binding.team2Spinner, 3);
        PlayerSelectFragment select = app.tap(maker.binding.titleText);
        assertEquals(teams.get(2).teamName + " vs " + teams.get(3).teamName, select.binding.toolbar.titleView.getText().toString());
        assertEquals(teams.get(2).squad.size(), select.binding.listView.getAdapter().getItemCount());
        assertEquals(teams.get(3).squad.size(), select.binding.secondListView.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheMakerBeforeItsAdIsReadyStopsThePoll() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        // The AdMob native ad is still loading.
        NativeAdManager.getInstance().admobLoaded = false;
        MakerTeamFragment maker = app.maker();
        assertTrue(maker.timer != null);
        // The back press and then the activity's destruction must between them clear the maker's
        // timer.
        app.activity.onBackPressed();
        new Instrumentation().callActivityOnDestroy(app.activity);
        assertTrue(maker.timer == null);
    }

    @Test
    public void createTeamChecksBothSidesElevenPlayersAndEveryRole() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        PlayerSelectFragment select = playerSelection(app);
        String first = FantasyFlow.store().makerTeams.get(0).teamName;

        // With no player picked on either side, the create step is refused with select_both.
        assertSame(select, app.tap(select.binding.titleText));
        assertEquals(select.getString(R.string.select_both), ShadowToast.getTextOfLatestToast());

        // Three players from each side make six in total.
        for (int i = 0; i < 3; i++) {
            tapPlayer(app, select.binding.listView, i);
            tapPlayer(app, select.binding.secondListView, i);
        }
        // The label shows the first team's name and the first side's count, here 3.
        assertEquals(first + " (3)", select.binding.applyText.getText().toString());
        // Six players are fewer than eleven, so the step is refused with select_11.
        assertSame(select, app.tap(select.binding.titleText));
        assertEquals(select.getString(R.string.select_11), ShadowToast.getTextOfLatestToast());

        // "Select all", then drop both keepers.
        FantasyFlow.pick(select.binding.spinner, 2);
        // After "Select all", the first side's count equals its squad size.
        int squad = select.firstAdapter.players.size();
        assertEquals(first + " (" + squad + ")", select.binding.applyText.getText().toString());
        for (SquadSelectAdapter adapter : new SquadSelectAdapter[]{select.firstAdapter, select.secondAdapter}) {
            RecyclerView list = adapter == select.firstAdapter ? select.binding.listView : select.binding.secondListView;
            for (int i = 0; i < adapter.players.size(); i++) {
                // Tapping a picked wicket-keeper ("W") removes him, on both sides.
                if (adapter.players.get(i).role.equals("W")) {
                    tapPlayer(app, list, i);
                }
            }
        }
        // Removing a player moves the selection spinner back to index 0.
        assertEquals(0, select.binding.spinner.selectedIndex);
        assertSame(select, app.tap(select.binding.titleText));
        // With every keeper dropped, the step is refused with select_wk.
        assertEquals(select.getString(R.string.select_wk), ShadowToast.getTextOfLatestToast());

        FantasyFlow.pick(select.binding.spinner, 2);
        assertTrue(app.tap(select.binding.titleText) instanceof TeamMapFragment);
        // Every player of both squads is picked; this holds only when the second squad has as many
        // players as the first.
        assertEquals(2 * squad, FantasyFlow.store().pickedPlayers.size());
    }

    @Test
    public void theMapDrawsAValidElevenWithACaptainAndAViceCaptain() throws Exception {
        FantasyFlow app = FantasyFlow.home();
        PlayerSelectFragment select = playerSelection(app);
        FantasyFlow.pick(select.binding.spinner, 2);
        TeamMapFragment map = app.tap(select.binding.titleText);

        // Checked once as drawn, and again after homeText redraws the team.
        assertEleven(map);
        assertEquals(View.VISIBLE, map.binding.homeText.getVisibility());
        map.binding.homeText.performClick();
        assertEleven(map);
    }

    /** Eleven cards by role, both sides, one captain and one vice-captain among them. */
    static void assertEleven(TeamMapFragment map) {
        // Four role groups, each spread over two rows. The index r of a group matches codes[r]: W,
        // B, A, O.
        LinearLayout[][] roles = {{map.binding.homeLinear, map.binding.awayLinear}, {map.binding.leftLinear, map.binding.rightLinear},
                {map.binding.bodyLinear, map.binding.footerLinear}, {map.binding.middleLinear, map.binding.bottomLinear}};
        String[] codes = {"W", "B", "A", "O"};
        HashSet<String> names = new HashSet<>();
        int cards = 0, captains = 0, viceCaptains = 0;
        for (int r = 0; r < roles.length; r++) {
            int inRole = 0;
            for (LinearLayout row : roles[r]) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    inRole++;
                    View card = row.getChildAt(i);
                    TextView tag = card.findViewById(R.id.tag);
                    String name = ((TextView) card.findViewById(R.id.name)).getText().toString();
                    // Names go into a set, so a player placed twice would leave it with fewer than
                    // eleven entries.
                    names.add(name);
                    assertEquals(codes[r], player(map, name).role);
                    // A C or VC tag counts only while it is visible.
                    captains += tag.getVisibility() == View.VISIBLE && tag.getText().toString().equals("C") ? 1 : 0;
                    viceCaptains += tag.getVisibility() == View.VISIBLE && tag.getText().toString().equals("VC") ? 1 : 0;
                }
            }
            // Every role must have at least one card.
            assertTrue(inRole > 0);
            cards += inRole;
        }
        assertEquals(11, cards);
        assertEquals(11, names.size());
        assertEquals(1, captains);
        assertEquals(1, viceCaptains);
        // Both sides must supply players, eleven between them. The labels read as "name - count",
        // so 6 from the first team shows "<team> - 6".
        assertTrue(map.firstCount > 0 && map.secondCount > 0);
        assertEquals(11, map.firstCount + map.secondCount);
        assertEquals(map.firstTeam + " - " + map.firstCount, map.binding.scoreText.getText().toString());
        assertEquals(FantasyFlow.store().makerTeams.get(1).teamName + " - " + map.secondCount, map.binding.awayText.getText().toString());
    }

    /**
     * Returns the first player with this name, or fails with the name as the message.
     */
    static SquadPlayer player(TeamMapFragment map, String name) {
        for (SquadPlayer player : map.players) {
            if (player.playerName.equals(name)) {
                return player;
            }
        }
        throw new AssertionError(name);
    }
}
