package aa;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): an adapter error. */
public class j_2 {
}
