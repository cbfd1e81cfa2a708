package qa;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): the signals collector of an adapter. */
public final class b_2 {

    public final oa.a_2 requests;

    public b_2(oa.a_2 requests) {
        this.requests = requests;
    }
}
