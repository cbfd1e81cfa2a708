package work;

/** Stand-in for an AndroidX concurrent-futures internal: a task completed with a result or an error. */
public class LoadTask {

    public boolean done;
    public Object result;
    public Throwable error;

    /**
     * Completing here only stores the value and sets done; unlike the AndroidX future, no listener
     * runs and no waiting get() wakes.
     */
    public synchronized boolean setResult(Object value) {
        if (done) {
            return false;
        }
        result = value;
        done = true;
        return true;
    }

    public synchronized boolean setException(Throwable e) {
        if (done) {
            return false;
        }
        error = e;
        done = true;
        return true;
    }

    /** Completes a task from outside it. */
    public interface Completer {
    }
}
