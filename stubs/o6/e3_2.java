package o6;

/** Stand-in for a Measurement internal (obfuscated): one stored time value. */
public class e3_2 {

    public long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
