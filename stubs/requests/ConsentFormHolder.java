package requests;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a User Messaging Platform internal: the reference a loaded consent form is kept in. */
public final class ConsentFormHolder {

    public final AtomicReference reference = new AtomicReference();
}
