package events;

/**
 * A callback registered with a ListenerRegistry, delivered on the executor given with it.
 */
public interface EventCallback {
}
