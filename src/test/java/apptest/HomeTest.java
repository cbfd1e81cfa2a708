/*
 * Drives the home screen under Robolectric. Each test resets app state, starts the local data
 * server and writes the "lang" preference, so the start skips the policy and lands on
 * LaunchFragment. The test then taps a view and checks the screen or intent that follows. tap()
 * empties the queue of started activities before clicking, so the next recorded start belongs to
 * that tap, and launches it as a new MainActivity to read its fragment. DataServer.appOverrides
 * entries set before home() go into the config served during that start.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.screens.InterstitialFragment;
import app.screens.LaunchFragment;
import app.screens.MakerTeamFragment;
import app.screens.RankingFragment;
import app.screens.SearchFragment;
import app.screens.TeamsPagerFragment;
import app.screens.SeriesDetailFragment;
import app.screens.MatchListsPagerFragment;
import app.screens.SportsFragment;
import server.DataServer;

/** The home screen's buttons, tapped as a user taps them after a start that skips the policy. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.resetState();
        AppHarness.startServer();
        // This preference is what sends home() straight to LaunchFragment. StartTest's cold start,
        // which lacks it, shows PolicyFragment first.
        BaseApp.prefsEditor.putString("lang", "en").commit();
    }

    @After
    public void tearDown() {
        // Runs after every test, and setUp starts the server again, so each test gets its own
        // server and its own overrides.
        AppHarness.stopServer();
    }

    /**
     * Fails the test at once if the start lands anywhere but LaunchFragment, so callers can cast
     * the screen without a ClassCastException.
     */
    static MainActivity home() {
        MainActivity activity = AppHarness.start(301);
        assertTrue(AppHarness.screen(activity) instanceof LaunchFragment);
        return activity;
    }

    /** Taps the view and returns the screen of the MainActivity it starts (a house ad may follow it later). */
    static Fragment tap(View view) {
        // getNextStartedActivity removes the intent it returns, so looping until null empties the
        // queue. Without this, a start left over from the launch or an earlier tap would be taken
        // as this tap's.
        while (nextIntent() != null) {
            // earlier screens' starts are not this tap's
        }
        view.performClick();
        // The tap's intent is not run by Robolectric on its own, so the harness launches it and
        // the resulting activity's current fragment is returned.
        return AppHarness.screen(AppHarness.launch(nextIntent()));
    }

    /**
     * Pops the next activity start recorded by the shadow application, or returns null when none
     * is left.
     */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        // Set before home() so the config served during the start carries it.
        DataServer.appOverrides.put("fst", 1);
        LaunchFragment home = (LaunchFragment) AppHarness.screen(home());
        assertTrue(tap(home.binding.scoreText) instanceof SportsFragment);
        assertTrue(tap(home.binding.subtitleText) instanceof MakerTeamFragment);
        assertTrue(tap(home.binding.rateText) instanceof MatchListsPagerFragment);
        assertTrue(tap(home.binding.rankText) instanceof SeriesDetailFragment);
        assertTrue(tap(home.binding.fantasyText) instanceof RankingFragment);
        assertTrue(tap(home.binding.menCountText) instanceof TeamsPagerFragment);
        // menCountText and menText both open TeamsPagerFragment. The appState.isNetworkEnabled
        // flag is what separates them: false after the first tap, true after the second.
        assertTrue(!home.appState.isNetworkEnabled);
        assertTrue(tap(home.binding.menText) instanceof TeamsPagerFragment);
        assertTrue(home.appState.isNetworkEnabled);
        assertTrue(tap(home.binding.createText) instanceof SearchFragment);
    }

    @Test
    public void rateOpensTheStorePage() {
        LaunchFragment home = (LaunchFragment) AppHarness.screen(home());
        // The store intent is not a MainActivity, so it is read straight from the queue instead of
        // going through tap().
        home.binding.rankFrameText.performClick();
        assertEquals("market://details?id=com.lorvatro.my.team", nextIntent().getDataString());
    }

    @Test
    public void shareSendsTheAppLinkThroughTheChooser() {
        LaunchFragment home = (LaunchFragment) AppHarness.screen(home());
        home.binding.scoreTextB.performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT. Its text ends with the
        // store path for the app's package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lorvatro.my.team"));
    }

    @Test
    public void deniedNotificationPromptOffersTheSettings() {
        // With this override the start shows a "Permission!" dialog. Its positive button opens the
        // app's notification settings page.
        DataServer.appOverrides.put("sao", true);
        home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the button click posted to the main looper, so the settings intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextIntent();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.lorvatro.my.team", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void promoBannerOpensItsLink() {
        // Title, image path and link of the banner. The asserts show topFrame becoming visible,
        // titleText taking the title, and a click opening the link.
        DataServer.appOverrides.put("dat", "Play the quiz");
        DataServer.appOverrides.put("dai", "ads/banner.png");
        DataServer.appOverrides.put("dap", "https://example.com/promo");
        LaunchFragment home = (LaunchFragment) AppHarness.screen(home());
        assertEquals(View.VISIBLE, home.binding.topFrame.getVisibility());
        assertEquals("Play the quiz", home.binding.titleText.getText().toString());
        home.binding.topFrame.performClick();
        assertEquals("https://example.com/promo", nextIntent().getDataString());
    }

    @Test
    public void quizIconOnToolbarsOpensItsLink() {
        DataServer.appOverrides.put("isq", true);
        DataServer.appOverrides.put("qi", Arrays.asList("quiz.png"));
        DataServer.appOverrides.put("ql", "https://example.com/quiz");
        SearchFragment search = (SearchFragment) tap(((LaunchFragment) AppHarness.screen(home())).binding.createText);
        // The quiz icon is the third child of the search screen's toolbar container.
        // hasOnClickListeners shows it was wired before the click is sent.
        View quiz = search.binding.gtbar.container.getChildAt(2);
        assertTrue(quiz.hasOnClickListeners());
        quiz.performClick();
        assertEquals("https://example.com/quiz", nextIntent().getDataString());
    }

    @Test
    public void houseInterstitialShowsTheConfiguredAdAndOpensItsLink() {
        // home() runs the normal start first. The next start(303) then shows InterstitialFragment
        // with rightImage already holding a drawable.
        home();
        MainActivity activity = AppHarness.start(303);
        InterstitialFragment ad = (InterstitialFragment) AppHarness.screen(activity);
        assertNotNull(ad.binding.rightImage.getDrawable());
        ad.binding.rightImage.performClick();
        assertEquals("market://details?id=com.lorvatro.my.team", nextIntent().getDataString());
        // Clicking the right image both opens the store page and finishes the activity.
        assertTrue(activity.isFinishing());

        activity = AppHarness.start(303);
        ((InterstitialFragment) AppHarness.screen(activity)).binding.leftImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
