package o6;

/** Stand-in for a Measurement internal (obfuscated): the app metadata of the worker. */
public class p3_2 {
}
