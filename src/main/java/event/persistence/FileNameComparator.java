package event.persistence;

import java.io.File;
import java.util.Comparator;

// Compares files by the first prefixLength characters of their names
public final class FileNameComparator implements Comparator<File> {
    @Override
    public final int compare(File f1, File f2) {
        // Both names must have at least prefixLength characters, or substring throws; only the
        // prefix decides the order, so files sharing it compare equal.
        return f1.getName().substring(0, SessionEventStore.prefixLength).compareTo(f2.getName().substring(0, SessionEventStore.prefixLength));
    }
}
