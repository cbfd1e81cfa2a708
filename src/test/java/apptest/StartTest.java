/*
 * Exercises the start sequence under Robolectric, with state reset and a fresh data server for
 * each test. Without a "lang" preference the first screen is PolicyFragment, and Accept leads
 * through settle to LaunchFragment; with it the start goes straight home. Shadowed connectivity
 * and the "s" entry in DataServer.appOverrides decide which start dialog appears. Pressing back on
 * home brings up a rate dialog whose three buttons are tried in turn.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.screens.LaunchFragment;
import app.screens.PolicyFragment;
import server.DataServer;

/** The start as a user meets it: splash, policy on the first run, home, the start dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void coldStartShowsPolicyAndAcceptLeadsHome() {
        // After resetState no "lang" preference exists, so this start is treated as the first run.
        MainActivity activity = AppHarness.start(301);
        PolicyFragment policy = (PolicyFragment) AppHarness.screen(activity);
        assertTrue(policy.binding.policy.getText().length() > 0);

        policy.binding.accept.performClick();
        // settle hands back the MainActivity the app ends on after Accept, and that activity's
        // screen is checked.
        LaunchFragment home = (LaunchFragment) AppHarness.screen(AppHarness.settle(activity));
        assertEquals(View.VISIBLE, home.binding.rateText.getVisibility());
        assertEquals(View.VISIBLE, home.binding.fantasyText.getVisibility());
        assertEquals(View.VISIBLE, home.binding.createText.getVisibility());
    }

    @Test
    public void laterStartGoesStraightHome() {
        BaseApp.prefsEditor.putString("lang", "en").commit();
        assertTrue(AppHarness.screen(AppHarness.start(301)) instanceof LaunchFragment);
    }

    @Test
    public void aRecreatedScreenShowsItsOwnFragmentOnce() {
        BaseApp.prefsEditor.putString("lang", "en").commit();
        AppHarness.start(301);
        // recreate() tears the activity down and rebuilds it, and the FragmentManager restores the
        // fragments it held.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        int shown = 0;
        // Counts fragments attached to the container id. If the rebuilt activity added its screen
        // again on top of the restored one, the count would be 2.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            shown += fragment.getId() == home.binding.container.getId() ? 1 : 0;
        }
        assertEquals(1, shown);
        assertTrue(AppHarness.screen(home) instanceof LaunchFragment);
    }

    @Test
    public void noConnectivityShowsNoInternetDialog() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are marked disconnected, so the shadow reports no connected
        // network of either kind.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        MainActivity activity = AppHarness.start(301);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet!", shadowOf(dialog).getTitle().toString());

        // The dialog's positive button ends the app here, which shows as the activity finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void status501ShowsInstallDialog() {
        // A status of "501" in the served config shows the install dialog instead of going on.
        DataServer.appOverrides.put("s", "501");
        AppHarness.start(301);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New App Available!", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void configWithoutStatusShowsNoInternetDialog() {
        // An empty status is handled like no connectivity, with the same "No Internet!" dialog.
        DataServer.appOverrides.put("s", "");
        AppHarness.start(301);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet!", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void backOnHomeAsksToRate() {
        BaseApp.prefsEditor.putString("lang", "en").commit();
        MainActivity home = AppHarness.start(301);

        // Each back press on home builds a new dialog, so getLatestAlertDialog is read again after
        // every press.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work the click posted run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.lorvatro.my.team", store.getDataString());

        home.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Negative only dismisses: the dialog is gone and home keeps running. Neutral, below,
        // finishes the activity.
        assertTrue(!dialog.isShowing() && !home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
