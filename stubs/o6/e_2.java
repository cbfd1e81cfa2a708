package o6;

/** Stand-in for a Measurement internal (obfuscated): the uploader, given the app metadata. */
public class e_2 {

    public p3_2 u;
}
