package o6;

/** Stand-in for a Measurement internal (obfuscated): a helper the worker keeps. */
public class b3_2 {

    public final s6_2 worker;

    public b3_2(s6_2 worker) {
        this.worker = worker;
    }
}
