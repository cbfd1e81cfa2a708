package p5;

/** Stand-in for a Google APIs internal (obfuscated): told the result of a sign-in. */
public interface e1_2 {
}
