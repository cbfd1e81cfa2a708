package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorvatro.my.team.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ads.BannerManager;
import ads.InterstitialManager;
import ads.SplashInterstitialManager;
import ads.NativeAdManager;
import app.callback.AppStateHolder;
import app.callback.CricketDataStore;
import server.DataServer;

/**
 * Drives the app the way its host would, for app-level tests and the launcher: the data server
 * replacement on a free port, MainActivity started by Robolectric for a request code, then every
 * MainActivity the shown screen starts, until the app has settled.
 */
public final class AppHarness {
    /** How long nothing may happen before the app counts as settled. */
    public static long quietMillis = 1200;
    /** Told about each screen just before the app leaves it for the next one (the launcher prints it). */
    public static Consumer<MainActivity> onLeave;

    /** Starts the data server on a free port and points the app at it; returns its base URL. */
    public static String startServer() throws Exception {
        // Port 0 lets the server take any free port. The returned URL carries the port it actually
        // got.
        String url = DataServer.start(0);
        System.setProperty("data_server", url);
        return url;
    }

    public static void stopServer() {
        DataServer.stop();
    }

    /** Forgets the app's process-wide state, as a new process would. */
    public static void resetState() {
        // All tests share one JVM, so these singletons would otherwise carry state from one test
        // into the next.
        CricketDataStore.instance = null;
        AppStateHolder.instance = null;
        InterstitialManager.instance = null;
        SplashInterstitialManager.instance = null;
        NativeAdManager.instance = null;
        BannerManager.instance = null;
    }

    /** Starts MainActivity for the given request code (301 is a cold start) and returns the screen it settles on. */
    public static MainActivity start(int requestCode) {
        // The request code is passed through the store because the first activity is launched with
        // no intent.
        CricketDataStore.getInstance().nextScreen = requestCode;
        return settle(launch(null));
    }

    /**
     * Runs the main looper and waits for background tasks, following each MainActivity that the shown
     * one starts; returns the last one once nothing has happened for quietMillis.
     */
    public static MainActivity settle(MainActivity activity) {
        ShadowApplication instrumentation = shadowOf(RuntimeEnvironment.getApplication());
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long quietSince = System.currentTimeMillis();
        // Returns only after quietMillis pass with no new MainActivity and no pool work. A test
        // that keeps either going never returns.
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            // The main looper's clock moves with the real one, so timers and delayed posts keep step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Only peeks first, so other started intents (store page, chooser, settings) stay
            // queued for the tests to read.
            Intent next = instrumentation.peekNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                instrumentation.getNextStartedActivity();
                if (onLeave != null) {
                    // Receives the screen being left, before it is replaced.
                    onLeave.accept(activity);
                }
                activity = launch(next);
                quietSince = System.currentTimeMillis();
            } else if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns the activity reached so far.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return activity;
    }

    /**
     * Starts a MainActivity as a device does: its window is laid out before the replies of the
     * background work it starts are handled (the AsyncTasks it starts meanwhile, all
     * on AsyncTask's thread pool, wait until then).
     */
    public static MainActivity launch(Intent intent) {
        ArrayList<Runnable> held = new ArrayList<>();
        // Holds the tasks started during setup() until the window is laid out. Clearing the
        // override afterwards makes later tasks run on the pool directly.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        for (Runnable task : held) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
        }
        return activity;
    }

    /** The fragment the activity shows. */
    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());
    }
}
