package app.concurrent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

/**
 * An ordered queue of completion listeners. Listeners are handed the given {@link Task}
 * one after another, and only one caller drains the queue at a time.
 */
public final class TaskQueue {

    public ArrayDeque<OnCompleteListener> listeners;
    public boolean running;

    public final Object lock = new Object();

    /**
     * Creates the deque lazily on first enqueue, so drain sees null until something has been
     * queued.
     */
    public final void enqueue(OnCompleteListener listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }
            listeners.add(listener);
        }
    }

    public final void drain(Task task) {
        synchronized (lock) {
            // The running flag lets only one caller drain at a time; any other caller returns at
            // once.
            if (listeners == null || running) {
                return; // Nothing queued, or another caller is already draining.
            } else {
                running = true;
            }
        }

        while(true) {
            OnCompleteListener listener;
            // Listeners run outside the lock, so onComplete may enqueue more without deadlocking.
            synchronized (lock) {
                if ((listener = listeners.poll()) == null) {
                    // Clearing running under the same lock as the empty poll ensures a listener
                    // added afterwards is drained by its next caller.
                    running = false;
                    break;
                }
            }

            listener.onComplete(task);
        }
    }
}
