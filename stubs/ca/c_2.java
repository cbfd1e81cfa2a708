package ca;

/** Stand-in for a Unity SCAR adapter internal (obfuscated): one SCAR ad request (placement, ad unit, ad string). */
public class c_2 {

    public final String a;
    public final String b;
    public final String d;

    public c_2(String placementId, String adUnitId, String adString) {
        a = placementId;
        b = adUnitId;
        d = adString;
    }
}
