/*
 * Turns a JSON array of ad entries into image items held in three shared appState lists, then
 * caches each item's image in the app's private ads directory on a background thread. The
 * constructor fills the lists with URL-based ids and starts the task right away. doInBackground
 * goes through the lists in turn. For each item it reuses a file already on disk or downloads the
 * image, and it replaces the item's id with the local path. When a whole list is done, that list
 * is shuffled.
 */
package app.commentary;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BackgroundTask;

import cricket.model.CategoryModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;

import org.json.JSONArray;

public final class AdImagesLoader extends BackgroundTask {
    public Context context;
    public JSONArray adsJson;
    /**
     * Prefix joined to each JSON file name to form an item's first id; the background task later
     * parses that id as a URL when no local copy exists.
     */
    public String adsDirPath;

    public AdImagesLoader(AppCompatActivity activity, JSONArray ads) {
        this.context = activity;
        adsJson = ads;

        // Item ids start with this prefix: assetBaseUrl followed by "ads/".
        adsDirPath = new StringBuilder().append(appState.assetBaseUrl).append("ads/").toString();

        try {
            // The lists are emptied before refilling, so building a second loader replaces the
            // items instead of duplicating them.
            appState.resultMatches.clear();
            appState.playerProfiles.clear();
            appState.upcomingMatches.clear();

            // One entry can add an item to up to three lists. For example,
            // {"b":"x.png","n":"y.png","p":"q"} adds assetBaseUrl+"ads/x.png" to resultMatches and
            // assetBaseUrl+"ads/y.png" to playerProfiles, each with "p" as the second argument.
            for (int i = 0; i < adsJson.length(); i++) {
                // An element that is not a JSON object makes optJSONObject return null, and the
                // resulting exception ends the loop with the lists partly filled.
                if (adsJson.optJSONObject(i).has("b"))
                    appState.resultMatches.add(new CategoryModel(new StringBuilder().append(adsDirPath).append(adsJson.optJSONObject(i).optString("b")).toString(), adsJson.optJSONObject(i).optString("p")));
                if (adsJson.optJSONObject(i).has("i"))
                    appState.upcomingMatches.add(new CategoryModel(new StringBuilder().append(adsDirPath).append(adsJson.optJSONObject(i).optString("i")).toString(), adsJson.optJSONObject(i).optString("p")));
                if (adsJson.optJSONObject(i).has("n"))
                    appState.playerProfiles.add(new CategoryModel(new StringBuilder().append(adsDirPath).append(adsJson.optJSONObject(i).optString("n")).toString(), adsJson.optJSONObject(i).optString("p")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The task starts only after the lists are built, because doInBackground reads and
        // rewrites them.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Returns the absolute path of the app-private "ads" directory, creating it when it is
     * missing; every cache path below is built from it.
     */
    public static String getAdsDirectory(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("ads", Context.MODE_PRIVATE);
        // Create ads directory if not exists
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }

    private static File requireInAdsDirectory(Context context, File file) throws IOException {
        // The trailing separator means a sibling directory whose name merely begins with the same
        // text does not match. Canonical paths resolve "..", so a name such as "../x" resolves
        // outside the directory and throws IOException.
        String base = new File(getAdsDirectory(context)).getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("File outside ads directory: " + file);
        }
        return file;
    }

    /**
     * Runs three identical passes, one each over upcomingMatches, resultMatches and
     * playerProfiles. Each pass is in its own try, so a failure in one list leaves the rest of
     * that list on URL ids and unshuffled, but the next list still runs.
     */
    @Override
    public String doInBackground(String... values) {
        try {

            int index = 0;
            while (index < appState.upcomingMatches.size()) {

                String filename = new File(appState.upcomingMatches.get(index).id).getName();
                String path = getAdsDirectory(context) + File.separator + filename;

                File file = new File(path);
                // A file already present under the URL's file name is used as is; otherwise the id
                // is treated as a URL.
                if (file.exists())
                    appState.upcomingMatches.get(index).id = path;
                else {
                    // An id that is not a valid URL throws here and ends this list's pass through
                    // the catch below.
                    URL url = new URL(appState.upcomingMatches.get(index).id);
                    URLConnection connection = url.openConnection();
                    connection.connect();


                    // The download is written under a "temp" prefix and renamed only once it is
                    // complete, so a cut-off download is never found by the exists check above.
                    filename = "temp" + filename;
                    path = getAdsDirectory(context) + File.separator + filename;
                    // Rejects a destination whose canonical path leaves the ads directory before
                    // any bytes are written.
                    File tempFile = requireInAdsDirectory(context, new File(path));
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(tempFile);

                    byte data[] = new byte[1024];
                    int count;

                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    output.close();
                    input.close();

                    File from = new File(getAdsDirectory(context), filename);
                    // replaceFirst drops the first "temp", which is the prefix added above:
                    // "tempx.png" becomes "x.png".
                    File to = requireInAdsDirectory(context, new File(getAdsDirectory(context), filename.replaceFirst("temp", "")));
                    from.renameTo(to);
                    // From now on the item points at the local file instead of the URL.
                    appState.upcomingMatches.get(index).id = to.getAbsolutePath();
                }
                index++;
            }
            // Shuffling is reached only when every item in the list was handled without an
            // exception.
            Collections.shuffle(appState.upcomingMatches);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same steps as the pass above, applied to resultMatches.
        try {

            int index = 0;
            while (index < appState.resultMatches.size()) {

                String filename = new File(appState.resultMatches.get(index).id).getName();
                String path = getAdsDirectory(context) + File.separator + filename;

                File file = new File(path);
                if (file.exists())
                    appState.resultMatches.get(index).id = path;
                else {
                    URL url = new URL(appState.resultMatches.get(index).id);
                    URLConnection connection = url.openConnection();
                    connection.connect();


                    filename = "temp" + filename;
                    path = getAdsDirectory(context) + File.separator + filename;
                    File tempFile = requireInAdsDirectory(context, new File(path));
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(tempFile);

                    byte data[] = new byte[1024];
                    int count;

                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    output.close();
                    input.close();

                    File from = new File(getAdsDirectory(context), filename);
                    File to = requireInAdsDirectory(context, new File(getAdsDirectory(context), filename.replaceFirst("temp", "")));
                    from.renameTo(to);
                    appState.resultMatches.get(index).id = to.getAbsolutePath();
                }
                index++;
            }
            Collections.shuffle(appState.resultMatches);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same steps again, applied to playerProfiles.
        try {

            int index = 0;
            while (index < appState.playerProfiles.size()) {

                String filename = new File(appState.playerProfiles.get(index).id).getName();
                String path = getAdsDirectory(context) + File.separator + filename;

                File file = new File(path);
                if (file.exists())
                    appState.playerProfiles.get(index).id = path;
                else {
                    URL url = new URL(appState.playerProfiles.get(index).id);
                    URLConnection connection = url.openConnection();
                    connection.connect();


                    filename = "temp" + filename;
                    path = getAdsDirectory(context) + File.separator + filename;
                    File tempFile = requireInAdsDirectory(context, new File(path));
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(tempFile);

                    byte data[] = new byte[1024];
                    int count;

                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    output.close();
                    input.close();

                    File from = new File(getAdsDirectory(context), filename);
                    File to = requireInAdsDirectory(context, new File(getAdsDirectory(context), filename.replaceFirst("temp", "")));
                    from.renameTo(to);
                    appState.playerProfiles.get(index).id = to.getAbsolutePath();
                }
                index++;
            }
            Collections.shuffle(appState.playerProfiles);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is not used; onPostExecute only calls super.
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
