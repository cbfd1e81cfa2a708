package app.screens.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.InterstitialManager;
import apptest.AppHarness;
import app.callback.CricketDataStore;
import app.screens.LaunchFragment;

/** Shared steps of the match screen tests: reach home from a cold start, click, read what shows. */
final class Ui {
    static MainActivity activity;

    /** A later cold start (policy accepted before) settles on home. */
    static LaunchFragment home() {
        // Without the saved language the cold start stops at the policy screen instead of home,
        // and the cast below would fail.
        BaseApp.prefsEditor.putString("lang", "en").commit();
        activity = AppHarness.start(301);
        // Null if the container holds no fragment.
        return (LaunchFragment) AppHarness.screen(activity);
    }

    /** Clicks a view and returns the screen the app settles on. */
    static Fragment click(View view) {
        // Keeps the screen counter below the house-ad interstitial, which would otherwise stand
        // in front of every third screen.
        CricketDataStore.getInstance().selectedTab = 0;
        view.performClick();
        // Follows every MainActivity the click starts, so the returned screen is the last one
        // shown, not the first.
        activity = AppHarness.settle(activity);
        return AppHarness.screen(activity);
    }

    /**
     * Taps a tab on the shown screen. Tab changes draw for a house interstitial (one in three);
     * the draw is switched off here, as the app's own cooldown after an ad does, so the screen stays.
     */
    static void tab(View view) {
        // Stays off for the rest of the test, so later tabs draw no ad either.
        InterstitialManager.getInstance().enabled = false;
        view.performClick();
        // The activity stays the same, so the result is not kept.
        AppHarness.settle(activity);
    }

    /** The texts of the shown text views under root, rows of lists included (laid out first). */
    static ArrayList<String> texts(View root) {
        // A fixed 1080 width and a height of up to 20000 let a RecyclerView lay out and attach all
        // its rows. Without this layout pass a list has no children, and its rows give no texts.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        ArrayList<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, ArrayList<String> out) {
        // Views that are not VISIBLE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The others are trimmed, so surrounding spaces do not affect
        // comparisons.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row views a list shows (laid out at a tall size, so every row is there). */
    static ArrayList<View> rows(RecyclerView list) {
        // Called only for its layout pass. Rows beyond the 20000 height are not attached and are
        // missing here.
        texts(list);
        ArrayList<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The data server's data file. */
    static JSONObject data() throws Exception {
        try (InputStream in = Ui.class.getResourceAsStream("/server/data.json")) {
            // The "\\A" delimiter makes the whole stream one token. An empty file makes next()
            // throw NoSuchElementException.
            return new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
    }

    /** The JSON the data server answers path with (path after the base URL). */
    static JSONObject json(String path) throws Exception {
        // data_server is set by AppHarness.startServer, so the server must be started before this
        // call.
        try (InputStream in = new URL(System.getProperty("data_server") + path).openStream()) {
            return new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
    }

    /** The "response" object of the data server's answer to path. */
    static JSONObject server(String path) throws Exception {
        // Null when the answer has no "response" object.
        return json(path).optJSONObject("response");
    }

    /** The object of array whose key equals value. */
    static JSONObject find(JSONArray array, String key, Object value) {
        for (int i = 0; i < array.length(); i++) {
            // Both sides are compared as strings, so 5 and "5" match. The first match wins.
            if (String.valueOf(array.optJSONObject(i).opt(key)).equals(String.valueOf(value))) {
                return array.optJSONObject(i);
            }
        }
        // No element matched.
        return null;
    }

    private Ui() {
    }
}
