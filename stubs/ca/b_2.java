package ca;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): told when a SCAR ad has loaded. */
public interface b_2 {

    void onAdLoaded();
}
