package event.persistence;

/**
 * The event store's shared file selector; the store keeps one instance and reads no member of it.
 */
public final class FileSelector {
}
