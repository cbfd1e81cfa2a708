package m5;

/** Stand-in for a Cloud Messaging internal (obfuscated): a failed IPC request. */
public final class l_2 extends Exception {

    public l_2(String message, Throwable cause) {
        super(message, cause);
    }
}
