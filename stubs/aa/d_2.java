package aa;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): makes the error objects of one adapter. */
public interface d_2<T> {
}
