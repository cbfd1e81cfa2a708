package o6;

/** Stand-in for a Measurement internal (obfuscated): the client of the measurement service. */
public class v5_2 {

    /** The bound service, or null when none is bound (there is none here). */
    public k2_2 v;
    public final Object s;
    public long lastCall;

    public v5_2(v3_2 context) {
        s = context;
    }

    /** Notes that the service was just used. */
    public void z() {
        lastCall = System.currentTimeMillis();
    }
}
