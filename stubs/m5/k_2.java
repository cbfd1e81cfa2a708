package m5;

/** Stand-in for a Cloud Messaging internal (obfuscated): one pending IPC request. */
public class k_2 {

    public final int a;
    public l_2 failure;

    public k_2(int a) {
        this.a = a;
    }

    /** Ends the request with a failure. */
    public void c(l_2 error) {
        failure = error;
    }
}
