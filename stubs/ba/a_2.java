package ba;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): the adapter's configuration id. */
public final class a_2 {

    public final String configId;

    public a_2(String configId) {
        this.configId = configId;
    }
}
