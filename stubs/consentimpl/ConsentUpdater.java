package consentimpl;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for a User Messaging Platform internal: runs consent updates off the main thread. */
public final class ConsentUpdater {

    public final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
}
