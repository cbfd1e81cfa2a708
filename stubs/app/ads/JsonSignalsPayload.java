package app.ads;

import android.util.JsonReader;

/** Stand-in for a Google Mobile Ads internal: a signals response with the request's params and extras as JSON. */
public final class JsonSignalsPayload {

    public final JsonReader reader;
    public final Object request;
    public String paramsJson;
    public String extrasJson;

    public JsonSignalsPayload(JsonReader reader, Object request) {
        this.reader = reader;
        this.request = request;
    }
}
