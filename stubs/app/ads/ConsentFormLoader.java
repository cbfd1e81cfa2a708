package app.ads;

import app.settings.Acceptor;
import app.settings.EventHandler;
import app.settings.NamedValue;

/** Stand-in for the User Messaging Platform's consent form loader. No consent form exists here, so a load fails. */
public final class ConsentFormLoader {

    public void register(EventHandler onLoaded, Acceptor onFailure) {
        onFailure.accept(new NamedValue("No consent form is available"));
    }
}
