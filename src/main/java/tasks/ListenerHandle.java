package tasks;

/**
 * Names one registration in a ListenerRegistry, so it can be removed again.
 */
public interface ListenerHandle {
}
