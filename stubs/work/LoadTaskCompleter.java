package work;

/** Stand-in for an AndroidX concurrent-futures internal: the completer of one task. */
public final class LoadTaskCompleter implements LoadTask.Completer {

    public final LoadTask task;

    /**
     * Unlike the AndroidX Completer, this one has no set, setException or setCancelled; a task is
     * completed through the task field.
     */
    public LoadTaskCompleter(LoadTask task) {
        this.task = task;
    }
}
