package time;

/** Stand-in for Firebase datatransport's Clock: a time source in milliseconds. */
public interface Clock {

    long getTime();
}
