package com.onesignal;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.callback.CricketDataStore;
import app.settings.Acceptor;
import app.settings.NamedValue;

/**
 * The app's image loader (not OneSignal's): loads a picture
 * into an ImageView through Glide. A full URL is loaded as it is; anything else is a name that the
 * data server serves under the asset base URL of the config (CricketDataStore.assetBaseUrl).
 * It is also the consent form's no-op load-failure listener.
 */
public class h3_2 implements Acceptor {
    /**
     * Created on the first call to f() and reused after that.
     */
    public static h3_2 instance;

    public static h3_2 f() {
        if (instance == null) {
            instance = new h3_2();
        }
        return instance;
    }

    /** A team logo or flag: its URL, or a path under the asset base URL (e.g. "logos/3.png"). */
    public static void c(Context context, String url, ImageView imageView) {
        // Nothing is inserted between base and name, so any separator has to come from
        // assetBaseUrl or the name.
        load(context, isUrl(url) ? url : CricketDataStore.getInstance().assetBaseUrl + url, imageView);
    }

    /** A picture by URL, or by name from the predictions images ("pred/<name>"). */
    public static void d(Context context, String name, ImageView imageView) {
        // Example: name "toss.png" loads assetBaseUrl + "pred/toss.png".
        load(context, isUrl(name) ? name : CricketDataStore.getInstance().assetBaseUrl + "pred/" + name, imageView);
    }

    /** A player's photo by URL, or by player id ("players/<id>.png"). */
    public static void e(Context context, String id, ImageView imageView) {
        // Example: id "7" loads assetBaseUrl + "players/7.png"; a null id gives
        // "players/null.png".
        load(context, isUrl(id) ? id : CricketDataStore.getInstance().assetBaseUrl + "players/" + id + ".png", imageView);
    }

    /**
     * Any text containing "://" counts. Null does not, so c() with null loads assetBaseUrl +
     * "null".
     */
    public static boolean isUrl(String text) {
        return text != null && text.contains("://");
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Empty, so a load failure is ignored.
     */
    @Override
    public void accept(NamedValue error) {
    }
}
