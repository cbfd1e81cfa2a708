package remote;

/**
 * The data server's answer to one request: the body it sent, or null when the request failed.
 */
public final class Response {
    public String body;

    public final String getBody() {
        // Callers must read null as a failed request, not as an empty answer.
        return body;
    }
}
