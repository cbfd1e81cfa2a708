package app.concurrent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

/**
 * An ordered queue of pending tasks. Tasks are handed the given {@link Task}
 * one after another, and only one caller drains the queue at a time.
 */
public final class TaskQueue {

    public ArrayDeque<OnCompleteListener> tasks;
    public boolean running;

    public final Object lock = new Object();

    /**
     * Creates the deque lazily on first enqueue, so drain sees null until something has been
     * queued.
     */
    public final void enqueue(OnCompleteListener qtask) {
        synchronized (lock) {
            if (tasks == null) {
                tasks = new ArrayDeque<>();
            }
            tasks.add(qtask);
        }
    }

    public final void drain(Task task) {
        synchronized (lock) {
            // The running flag lets only one caller drain at a time; any other caller returns at
            // once.
            if (tasks == null || running) {
                return; // Nothing queued, or another caller is already draining.
            } else {
                running = true;
            }
        }

        while(true) {
            OnCompleteListener queuedTask;
            // Tasks run outside the lock, so onComplete may enqueue more work without deadlocking.
            synchronized (lock) {
                if ((queuedTask = tasks.poll()) == null) {
                    // Clearing running under the same lock as the empty poll ensures a task added
                    // afterwards is drained by its next caller.
                    running = false;
                    break;
                }
            }

            queuedTask.onComplete(task);
        }
    }
}
