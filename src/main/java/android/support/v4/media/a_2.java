package android.support.v4.media;

import android.widget.TextView;

/**
 * The app's text helper: appends a value to a builder and shows
 * the result in a TextView.
 */
public class a_2 {

    /**
     * The builder is changed in place, so repeated calls show the growing text.
     */
    public static void e(StringBuilder builder, Object value, TextView textView) {
        builder.append(value);
        textView.setText(builder.toString());
    }
}
