/*
 * Stores crash events as UTF-8 text files per session and lists report files. persistEvent encodes
 * an event, names its file from an instance counter, writes it into the session directory, then
 * prunes the lowest-named files above the session maxEvents setting. listAllFiles merges three
 * report folders into one ordered list, while the static helpers do raw reading, writing and
 * deleting.
 */
package event.persistence;

import android.util.Log;

import config.SettingsController;
import config.SettingsProvider;

import com.google.firebase.encoders.DataEncoder;

import filters.LimitedFileFilter;

import report.CrashEvent;

import serialization.SerializerHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads and writes the event files of sessions on disk.
 */
public final class SessionEventStore {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final SessionFileStore fileStore;
    public final SettingsProvider settings;
    /**
     * Numbers this instance's events from 0; getAndIncrement gives each caller a distinct value
     * even across threads, so file names stay apart.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    /**
     * Length of the name prefix FileNameComparator compares; "event" (5 characters) plus the
     * ten-digit counter is also 15.
     */
    public static final int prefixLength = 15;
    public static final SerializerHolder serializer = new SerializerHolder();

    public static final TimestampComparator fileComparator = new TimestampComparator();
    public static final FileSelector fileSelector = new FileSelector();

    public SessionEventStore(SessionFileStore sessionFileStore, SettingsController settingsController) {
        this.fileStore = sessionFileStore;
        this.settings = settingsController;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Reads the whole file and decodes it as UTF-8.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            int bytesRead;
            // read returns -1 at end of file, ending the loop; an empty file gives an empty
            // string.
            while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                baos.write(buffer, 0, bytesRead);
            }
            return new String(baos.toByteArray(), utf8Charset);
        }
    }

    /**
     * Writes the string to the file as UTF-8.
     *
     * @param file    The target file
     * @param content The content to write
     * @throws IOException If writing fails
     */
    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream truncates an existing file, so the content replaces it; closing the
        // writer flushes buffered text.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            outputStreamWriter.write(content);
        }
    }

    /**
     * Returns the files of the first two report folders sorted together,
     * followed by the sorted files of the remaining report folder.
     */
    public final ArrayList<File> listAllFiles() {
        ArrayList files = new ArrayList();
        files.addAll(SessionFileStore.toList(fileStore.priorityReportsDir.listFiles()));
        files.addAll(SessionFileStore.toList(fileStore.additionalReportsDir.listFiles()));
        TimestampComparator comparator = fileComparator;
        // Sorting before the plain reports are appended keeps every priority or additional file
        // ahead of every plain report, whatever their timestamps.
        Collections.sort(files, comparator);
        List<File> reports = SessionFileStore.toList(fileStore.reportsDir.listFiles());
        Collections.sort(reports, comparator);
        files.addAll(reports);
        return files;
    }

    /**
     * Writes the event to a new file of the session and deletes the oldest
     * event files beyond the configured limit.
     */
    public final void persistEvent(CrashEvent event, final String sessionId, boolean isHighPriority) {
        int max = ((SettingsController) settings).getSettings().session.maxEvents;
        DataEncoder encoder = SerializerHolder.encoder;
        StringWriter stringWriter = new StringWriter();
        try {
            // If encoding throws, the exception is dropped and whatever text was written so far is
            // still saved below.
            encoder.encode(event, stringWriter);
        } catch (IOException ignored) {

        }
        String serialized = stringWriter.toString();
        int eventNumber = eventCounter.getAndIncrement();
        // The counter is zero-padded to ten digits, so 7 becomes "0000000007" and name order
        // follows event order; high priority events get "_" as the third part.
        String fileName = androidx.activity.e_2.d("event", String.format(Locale.US, "%010d", Integer.valueOf(eventNumber)), isHighPriority ? "_" : "");
        try {
            writeFile(fileStore.getSessionFile(sessionId, fileName), serialized);
        } catch (IOException e) {
            // A failed write is only logged; pruning below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        LimitedFileFilter filter = new LimitedFileFilter(1);
        File sessionDir = new File(fileStore.sessionsDir, sessionId);
        sessionDir.mkdirs();
        List<File> eventFiles = SessionFileStore.toList(sessionDir.listFiles(filter));
        // Ascending by name prefix, so the lowest-numbered events come first and are the ones
        // deleted.
        Collections.sort(eventFiles, new FileNameComparator());
        int size = eventFiles.size();
        for (File eventFile : eventFiles) {
            // Deletes from the front until at most max remain: with max 3 and 5 files, the first
            // two are deleted.
            if (size <= max) {
                break;
            }
            SessionFileStore.deleteFile(eventFile);
            size--;
        }
    }
}
