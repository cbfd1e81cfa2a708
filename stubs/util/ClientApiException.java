package util;

/** Stand-in for a Google Mobile Ads internal: a remote creator could not be loaded. */
public final class ClientApiException extends Exception {

    public ClientApiException(Exception cause) {
        super(cause);
    }
}
