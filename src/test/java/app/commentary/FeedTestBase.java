package app.commentary;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callback.CricketDataStore;
import app.callback.Holder;
import server.DataServer;

/**
 * Starts the data server replacement and points the app's data layer at it the way the app's
 * start does: Remote Config through RemoteConfigLoader, then the app config through
 * Holder.initializeApp and ConfigLoadCallback (which decrypts the "con" URLs).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FeedTestBase {
    public String base;
    public CricketDataStore appState;

    @Before
    public void connect() throws Exception {
        // Port 0 takes any free port. base is the server's address.
        base = DataServer.start(0);
        System.setProperty("data_server", base);
        // Dropping both instances makes the next getInstance build fresh state against this
        // server.
        CricketDataStore.instance = null;
        FirebaseRemoteConfig.instance = null;
        // These are emptied so the await below can tell when the new config has filled them.
        ApiUrls.seriesMatchesUrl = "";
        ApiUrls.liveScoreUrl = "";
        // The config arrives asynchronously, hence the await on the two URLs.
        new RemoteConfigLoader(null, new Holder(null, 3));
        appState = CricketDataStore.getInstance();
        await(() -> !ApiUrls.seriesMatchesUrl.isEmpty() && !ApiUrls.liveScoreUrl.isEmpty());
    }

    @After
    public void disconnect() {
        DataServer.stop();
    }

    /** Runs the main looper until done holds (at most ten seconds). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The wait is capped at ten seconds. On timeout it returns without failing, leaving the
        // caller's asserts to fail.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs work posted by the last step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a loader's background work and its onPostExecute; returns what doInBackground gave. */
    public static <T> T finish(AsyncTask<?, ?, T> task) throws Exception {
        // This blocks up to 20 seconds for doInBackground. The idle after it runs onPostExecute,
        // which is posted to the main looper.
        T result = task.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }
}
