package event.persistence;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, newest first: names start with their time, so the greater name is the
 * later one.
 */
public final class TimestampComparator implements Comparator<File> {
    @Override
    public final int compare(File f1, File f2) {
        // The arguments are swapped for newest first. Names compare as strings, so this holds only
        // while the time prefixes have equal length: "9_a" sorts as later than "10_a".
        return f2.getName().compareTo(f1.getName());
    }
}
