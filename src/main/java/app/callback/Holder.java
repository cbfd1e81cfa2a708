package app.callback;

import android.os.AsyncTask;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
import com.lorvatro.my.team.view.RRRToolbar;

import java.util.ArrayList;

import app.ads.ConfigLoadCallback;
import app.base.AdFragment;
import app.commentary.HttpHelper;
import app.commentary.RemoteConfigLoader;
import app.screens.RankingFragment;
import remote.Response;

/**
 * Shared callback object; the kind selects the host it serves: 1 and 4 a toolbar back button, 2 the
 * rankings list, 3 the splash start-up after Remote Config.
 */
public final class Holder implements RRRToolbar.ToolbarListener, ItemsCallback, RemoteConfigLoader.ConfigCallback {
    public final int kind;
    public final Object target;

    public Holder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBack() {
        ((AdFragment) target).closeAndShowAd();
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        RankingFragment fragment = (RankingFragment) target;
        // Drops the result when the fragment has no activity or the activity is finishing, so no
        // views are touched after the screen is closing.
        if (fragment.getAppActivity() == null || fragment.getAppActivity().isFinishing()) {
            return;
        }
        fragment.binding.viewLoader.getRoot().setVisibility(View.GONE);
        // The list is stored before setupTabs() runs, in case that method reads rankingdata.
        fragment.rankingdata = list;
        fragment.setupTabs();
    }

    /**
     * Fetches the app config from the data server on a background thread; ConfigLoadCallback reads
     * it on the main thread and goes on with the splash.
     */
    public final void initializeApp(RemoteConfigLoader loader) {
        // One Response object is filled by the background task and also handed to
        // ConfigLoadCallback, so the callback reads the body the task wrote once the task
        // completes.
        Response response = new Response();
        // "config" is appended with no separator, so baseUrl must already end with a slash.
        String url = loader.config.baseUrl + "config";
        Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            response.body = HttpHelper.get(null, url);
            return response;
        }).addOnCompleteListener(new ConfigLoadCallback(loader, response));
    }
}
