package config;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.ConsentFormLoader;
import app.settings.EventHandler;

/** Stand-in for a User Messaging Platform internal: keeps a loaded consent form in a reference. */
public final class ReferenceUpdater implements EventHandler {

    public final AtomicReference reference;

    public ReferenceUpdater(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public void handle(ConsentFormLoader form) {
        reference.set(form);
    }
}
