package s6;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a Tasks internal (obfuscated): a task the runner completes with a result or an error. */
public class a0 {

    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void s(Object result) {
        source.setResult(result);
    }

    public void r(Exception error) {
        source.setException(error);
    }
}
