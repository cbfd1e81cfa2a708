/*
 * Checks that DirectExecutor runs a task inline, while MainThreadExecutor only posts it to the
 * main looper, which Robolectric runs on idle. It also checks that TaskQueue hands the task to
 * each queued listener exactly once.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    @Test
    public void directExecutorRunsInlineAndMainThreadExecutorLater() throws Exception {
        List<String> ran = new ArrayList<>();
        new DirectExecutor().execute(() -> ran.add("direct"));
        assertEquals("[direct]", ran.toString());

        MainThreadExecutor main = new MainThreadExecutor();
        List<Thread> threads = new ArrayList<>();
        // Posted from another thread, the task must still run on the main looper's thread.
        Thread background = new Thread(() -> main.execute(() -> threads.add(Thread.currentThread())));
        background.start();
        background.join();
        main.execute(() -> ran.add("main"));
        // Nothing posted has run yet, not even the call made on the main thread.
        assertEquals("[direct]", ran.toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[direct, main]", ran.toString());
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void taskQueueHandsTheTaskToEachQueuedListenerOnce() {
        Task<String> task = Tasks.forResult("done");
        TaskQueue queue = new TaskQueue();
        List<String> ran = new ArrayList<>();
        // This drain has no listeners queued yet.
        queue.drain(task);

        queue.enqueue(t -> ran.add("first " + t.getResult()));
        queue.enqueue(t -> {
            ran.add("second");
            // A listener queued while draining runs too, by this drain or the next, and only once.
            queue.enqueue(t2 -> ran.add("added while draining"));
        });
        queue.drain(task);
        // A repeat drain adds nothing, so listeners that have run leave the queue.
        queue.drain(task);

        assertEquals("[first done, second, added while draining]", ran.toString());
    }
}
