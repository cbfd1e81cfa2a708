package event.persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The folders of the event store under one root: one folder per session for its event files, and
 * the three report folders.
 */
public final class SessionFileStore {
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File additionalReportsDir;

    public SessionFileStore(File rootDir) {
        // All four folders sit directly under rootDir. The constructor only builds paths and
        // creates nothing on disk.
        this.sessionsDir = new File(rootDir, "sessions");
        this.reportsDir = new File(rootDir, "reports");
        this.priorityReportsDir = new File(rootDir, "priority-reports");
        this.additionalReportsDir = new File(rootDir, "additional-reports");
    }

    /**
     * A file in the session's folder, which is made if it is missing.
     */
    public final File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(sessionsDir, sessionId);
        // The result of mkdirs is not read. It is false both when the folder already exists and
        // when making it fails, so a failure only shows when the returned file is written.
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    /**
     * The files as a list; null (a missing folder) gives an empty list.
     */
    public static List<File> toList(File[] files) {
        // Arrays.asList wraps the array in a fixed-size list: set works, but add and remove throw.
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }

    public static void deleteFile(File file) {
        // A file that is already gone is no error here, since the boolean delete returns is not
        // read.
        file.delete();
    }
}
