package m5;

import android.util.SparseArray;

/** Stand-in for a Cloud Messaging internal (obfuscated): the messenger connection and its pending requests. */
public class h_2 {

    public final SparseArray<k_2> v = new SparseArray<>();
    public boolean idle;

    /** Marks the connection idle once no request is pending. */
    public synchronized void c() {
        idle = v.size() == 0;
    }
}
