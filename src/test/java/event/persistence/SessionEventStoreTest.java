/*
 * Tests SessionEventStore against a TemporaryFolder root wrapped in a SessionFileStore. The first
 * test persists three events to session "s1" with SettingsController(2). It expects only the two
 * newest event files to remain, next to an untouched "keys" file. The second test fills the three
 * report folders and checks the order of listAllFiles. The third shows that missing folders give
 * an empty list.
 */
package event.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.SettingsController;
import report.CrashEvent;

@RunWith(RobolectricTestRunner.class)
public class SessionEventStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keeps the parent folder's name with each file, so the assert shows which report group a file
     * came from.
     */
    static List<String> names(List<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getParentFile().getName() + "/" + file.getName());
        }
        return names;
    }

    @Test
    public void writesEventFilesAndKeepsOnlyTheNewest() throws IOException {
        SessionFileStore files = new SessionFileStore(folder.getRoot());
        SessionEventStore store = new SessionEventStore(files, new SettingsController(2));
        File sessionDir = new File(files.sessionsDir, "s1");
        sessionDir.mkdirs();
        // Written first to show that trimming removes only event files, not other files in the
        // session folder.
        SessionEventStore.writeFile(new File(sessionDir, "keys"), "{}");

        // The events get sequence numbers 0, 1 and 2, zero-padded to ten digits. The one persisted
        // with true also gets a trailing "_".
        store.persistEvent(new CrashEvent(1, "crash"), "s1", false);
        store.persistEvent(new CrashEvent(2, "crash"), "s1", false);
        store.persistEvent(new CrashEvent(3, "anr"), "s1", true);

        // File.list gives no set order, so the names are sorted before comparing.
        String[] left = sessionDir.list();
        Arrays.sort(left);
        // event0000000000, the oldest of the three, is gone, leaving the two newest event files.
        assertEquals("[event0000000001, event0000000002_, keys]", Arrays.toString(left));
        assertEquals("{\"timestamp\":3,\"type\":\"anr\"}",
                SessionEventStore.readFile(new File(sessionDir, "event0000000002_")));
    }

    @Test
    public void listsPriorityAndAdditionalReportsNewestFirstThenTheRest() throws IOException {
        SessionFileStore files = new SessionFileStore(folder.getRoot());
        SessionEventStore store = new SessionEventStore(files, new SettingsController(8));
        files.priorityReportsDir.mkdirs();
        files.additionalReportsDir.mkdirs();
        files.reportsDir.mkdirs();
        new File(files.priorityReportsDir, "2000_s2").createNewFile();
        new File(files.additionalReportsDir, "3000_s3").createNewFile();
        new File(files.reportsDir, "1000_s1").createNewFile();
        new File(files.reportsDir, "4000_s4").createNewFile();

        // Priority and additional files are sorted together by the number before "_", newest
        // first, so 3000_s3 comes ahead of 2000_s2. The plain reports follow as their own group,
        // 4000 before 1000, even though 4000 is newer than both files above it.
        assertEquals("[additional-reports/3000_s3, priority-reports/2000_s2, reports/4000_s4, reports/1000_s1]",
                names(store.listAllFiles()).toString());
    }

    @Test
    public void missingFoldersListNothing() {
        SessionEventStore store = new SessionEventStore(new SessionFileStore(folder.getRoot()), new SettingsController(8));
        assertTrue(store.listAllFiles().isEmpty());
    }
}
