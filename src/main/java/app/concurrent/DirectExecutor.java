package app.concurrent;

import java.util.concurrent.Executor;

/** Implements {@link Executor} on the invoking thread. */
public final class DirectExecutor implements Executor {

    /**
     * Runs the task synchronously before returning; exceptions propagate to the caller.
     */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
