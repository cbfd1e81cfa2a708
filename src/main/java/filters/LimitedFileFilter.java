package filters;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A file name filter of the given kind. Kind 1 keeps the event files of a session, whose names
 * start with "event".
 */
public final class LimitedFileFilter implements FilenameFilter {
    public final int kind;

    public LimitedFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Any kind other than 1 rejects every name. The dir argument is never looked at.
        return kind == 1 && name.startsWith("event");
    }
}
