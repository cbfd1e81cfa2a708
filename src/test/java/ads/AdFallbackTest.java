/*
 * Robolectric tests that drive each ad slot (banner, interstitial, native and splash) and check
 * where it ends. Slots should end on the house ad, shown as an ImageView or as the house
 * interstitial screen, whose click opens the market page for TARGET. The splash should still move
 * on. Each test starts from AppHarness.resetState with ads enabled and a fresh AppCompatActivity.
 * Queued main-looper work is run with idle before results are checked.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.CricketDataStore;
import app.screens.InterstitialFragment;
import app.screens.LaunchFragment;
import apptest.AppHarness;
import cricket.model.CategoryModel;
import server.DataServer;

/**
 * The ad layer's own rules while every ad network answers "no fill" (the stand-ins): each slot
 * ends in the app's house ad, and nothing waits for ads forever.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    static final String TARGET = "com.lorvatro.my.team";

    CricketDataStore store;
    AppCompatActivity activity;

    @Before
    public void setUp() {
        AppHarness.resetState();
        store = CricketDataStore.getInstance();
        // Ads are switched on so that every test goes down an ad path rather than skipping it.
        store.isAdsEnabled = true;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stops the data server after every test, though only the splash test starts it.
        AppHarness.stopServer();
    }

    static void idle() {
        // Ad load results arrive as queued main-looper tasks. Before this runs, a slot still shows
        // its first state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Robolectric hands each started intent out once, so successive calls see successive
        // starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void bannerFallsFromFacebookToAdMobToHouseImageBanner() {
        store.statCatches = "fb_banner";
        store.statRuns = "banner";
        // This entry gives the house banner its image and the package whose market link the click
        // is checked against.
        store.resultMatches.add(new CategoryModel("banner.png", TARGET));
        FrameLayout slot = new FrameLayout(activity);

        BannerManager banners = new BannerManager();
        banners.showFacebookBanner(activity, slot, true);
        // Right after the call, the slot holds the first network's view. The fallback only happens
        // once idle runs the load callbacks.
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
        idle();
        // Facebook's no fill hands the slot to AdMob, whose no fill ends in the house banner.
        assertTrue(slot.getChildAt(0) instanceof ImageView);
        // A single child shows that each fallback replaced the earlier view rather than adding
        // beside it.
        assertEquals(1, slot.getChildCount());

        slot.getChildAt(0).performClick();
        assertEquals("market://details?id=" + TARGET, nextStarted().getDataString());
    }

    @Test
    public void interstitialWaterfallEndsInHouseInterstitialScreen() throws Exception {
        store.statOvers = "interstitial";
        store.statStumpings = "fb_interstitial";
        File image = new File(activity.getFilesDir(), "interstitial.png");
        // An empty file is written so that the house interstitial's image path exists.
        new FileOutputStream(image).close();
        store.upcomingMatches.add(new CategoryModel(image.getPath(), TARGET));

        InterstitialManager manager = InterstitialManager.getInstance();
        manager.loadAdmobInterstitial(activity);
        manager.loadFacebookAd(activity);
        idle();
        // Both loads count as done while neither holds an ad, which is the state that sends show
        // to the house screen.
        assertTrue(manager.admobLoaded && manager.facebookLoaded);
        assertNull(manager.admobInterstitial);
        assertNull(manager.interstitialAd);

        manager.show(activity);
        Intent house = nextStarted();
        assertEquals(MainActivity.class.getName(), house.getComponent().getClassName());
        // The store's nextScreen is set to the interstitial request code. Launching the captured
        // intent below then checks that it opens InterstitialFragment.
        assertEquals(store.requestCodeInterstitial, store.nextScreen);
        // The house ad starts the cooldown, so the next chance to show one is skipped.
        assertFalse(manager.enabled);

        MainActivity screen = AppHarness.launch(house);
        assertTrue(AppHarness.screen(screen) instanceof InterstitialFragment);
    }

    @Test
    public void nativeSlotShowsHousePromoOnceBothLoadsEnd() {
        store.statBoundaries = "native";
        store.statMaidens = "fb_native";
        store.playerProfiles.add(new CategoryModel("native.png", TARGET));
        NativeAdManager natives = NativeAdManager.getInstance();

        natives.loadAdmobNative(activity);
        natives.loadFacebookNative(activity);
        // The slot is not ready while the two loads are pending. Readiness needs both to end,
        // filled or not.
        assertFalse(natives.isReady());
        idle();
        assertTrue(natives.isReady());

        FrameLayout slot = new FrameLayout(activity);
        natives.showNative(activity, slot);
        assertTrue(slot.getChildAt(0) instanceof ImageView);
        slot.getChildAt(0).performClick();
        assertEquals("market://details?id=" + TARGET, nextStarted().getDataString());
    }

    @Test
    public void splashInterstitialModeStillLeavesTheSplash() throws Exception {
        AppHarness.startServer();
        // Turns on the splash interstitial mode through the server's app overrides.
        DataServer.appOverrides.put("sao", true);
        BaseApp.prefsEditor.putString("lang", "en").commit();

        MainActivity shown = AppHarness.start(301);
        assertTrue(AppHarness.screen(shown) instanceof LaunchFragment);
        assertTrue(SplashInterstitialManager.getInstance().readyToProceed);
        // The splash is ready to proceed although no interstitial was loaded, so the splash does
        // not wait for ads.
        assertNull(SplashInterstitialManager.getInstance().interstitialAd);
    }
}
