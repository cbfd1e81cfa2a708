package callback;

import util.AdRequestDispatcher;

/** Stand-in for a Google Mobile Ads internal: the callback of one dispatched event. */
public final class ClientApiCallback {

    public final AdRequestDispatcher dispatcher;

    public ClientApiCallback(AdRequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
