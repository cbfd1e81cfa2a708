package android.support.v4.media;

/**
 * The app's string-building helpers: a new builder, and a
 * string with a value appended.
 */
public class b_2 {

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }

    /**
     * A null value appends the text "null", as Java string concatenation does.
     */
    public static String b(String start, Object value) {
        return start + value;
    }
}
