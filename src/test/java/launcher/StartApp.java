/*
 * Runs the app's start and prints it instead of asserting. It starts the data server, printing
 * what startServer returns, resets state, and sets AppHarness.onLeave to print. It then starts
 * MainActivity and prints the first screen. If that screen is the policy, it taps Accept and
 * prints the screen the app settles on. print walks the window's view tree: hidden views are
 * skipped, each RecyclerView child becomes one row line, and other texts are trimmed, cut at 300
 * characters and indented.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.screens.PolicyFragment;
import apptest.AppHarness;

/**
 * Starts the app as its host would: the data server replacement, then MainActivity from a cold
 * start; follows each screen change and prints what each screen shows. On the privacy policy it
 * taps Accept, as a first-time user does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("data server: " + AppHarness.startServer());
        AppHarness.resetState();
        AppHarness.onLeave = StartApp::print;
        try {
            MainActivity activity = AppHarness.start(301);
            print(activity);
            Fragment screen = AppHarness.screen(activity);
            if (screen instanceof PolicyFragment) {
                System.out.println("-> tap Accept");
                // The policy is printed already.
                AppHarness.onLeave = null;
                ((PolicyFragment) screen).binding.accept.performClick();
                // settle gives the activity the app ends on after Accept, which is printed once
                // here.
                activity = AppHarness.settle(activity);
                print(activity);
            }
        } finally {
            // onLeave is static, so it is cleared and the server stopped in finally. This holds
            // even when a start throws, and keeps the hook from reaching later tests in the same
            // run.
            AppHarness.onLeave = null;
            AppHarness.stopServer();
        }
    }

    /** Prints the screen's name, its visible texts, its list rows and any dialog it shows. */
    static void print(MainActivity activity) {
        Fragment screen = AppHarness.screen(activity);
        // Prints the activity's currentScreen value together with the fragment's class name, or
        // "(none)" when the container holds no fragment.
        System.out.println("== screen " + activity.currentScreen + ": " + (screen == null ? "(none)" : screen.getClass().getSimpleName()));
        printView(activity.getWindow().getDecorView(), "   ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   [dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
            // The values -3, -2 and -1 are DialogInterface's neutral, negative and positive button
            // ids. Only buttons that exist and are visible get printed, so a dialog with just a
            // positive button prints one line.
            for (int which = -3; which <= -1; which++) {
                if (dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE) {
                    System.out.println("   [button] " + dialog.getButton(which).getText());
                }
            }
        }
        System.out.println();
    }

    static void printView(View view, String indent) {
        // A view that is not VISIBLE is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // This is tested before ViewGroup because RecyclerView is a ViewGroup. Each child's texts
        // are joined into one row line instead of printed one per line.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                collectTexts(list.getChildAt(i), row);
                if (row.length() > 0) {
                    System.out.println(indent + "row: " + row);
                }
            }
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            // A 450-character text, for example, prints its first 300 characters followed by "
            // ...".
            if (text.length() > 300) {
                text = text.substring(0, 300) + " ...";
            }
            if (!text.isEmpty()) {
                // Indents each continuation line of a multi-line text like its first line.
                System.out.println(indent + text.replace("\n", "\n" + indent));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printView(group.getChildAt(i), indent);
            }
        }
    }

    static void collectTexts(View view, StringBuilder row) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // The separator goes only between texts, and newlines become spaces. So "India"
                // and "Won\nby 5" give the row "India | Won by 5".
                row.append(row.length() > 0 ? " | " : "").append(text.replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), row);
            }
        }
    }
}
