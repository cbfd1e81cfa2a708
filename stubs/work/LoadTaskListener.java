package work;

/** Stand-in for an AndroidX concurrent-futures internal: the completer of one task. */
public final class LoadTaskListener implements LoadTask.Completer {

    public final LoadTask this$0;

    public LoadTaskListener(LoadTask task) {
        this$0 = task;
    }
}
