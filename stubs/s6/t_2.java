package s6;

import com.google.android.gms.tasks.OnCompleteListener;

/** Stand-in for a Tasks internal (obfuscated): one complete listener of a task, and its lock. */
public class t_2 {

    public final Object s = new Object();
    public OnCompleteListener t;

    public t_2(OnCompleteListener listener) {
        t = listener;
    }
}
