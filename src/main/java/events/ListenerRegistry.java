/*
 * Registers a callback run on a given executor, and removes one by its ListenerHandle.
 */
package events;

import java.util.concurrent.Executor;

import tasks.ListenerHandle;

public interface ListenerRegistry {

  void addListener(Executor executor, EventCallback listener);

  void removeListener(ListenerHandle handle);
}
