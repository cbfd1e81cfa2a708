package androidx.activity;

import android.view.View;

/**
 * The app's helpers: a three-part concatenation, and the side
 * padding scaled from the 720 px design width.
 */
public class e_2 {

    public static String d(String first, String second, String third) {
        return first + second + third;
    }

    public static void f(int width, int padding, int designWidth, View view, int top, int bottom) {
        // Integer division truncates: width 1080, padding 20 and designWidth 720 give 30 px.
        // designWidth must not be zero.
        int side = (width * padding) / designWidth;
        view.setPadding(side, top, side, bottom);
    }
}
