package app.util;

import android.widget.TextView;

/**
 * Text outlines of the score screens: a builder with a value and a suffix appended, shown in a
 * TextView.
 */
public class SpanUtils {

    /**
     * The builder is changed in place, so reusing it keeps the earlier value and suffix and the
     * text grows.
     */
    public static void setStyledText(StringBuilder builder, Object value, String suffix, TextView textView) {
        textView.setText(builder.append(value).append(suffix).toString());
    }

    /**
     * Same as setStyledText, and it also leaves value and suffix appended to the caller's builder.
     */
    public static void setText(StringBuilder builder, Object value, String suffix, TextView textView) {
        textView.setText(builder.append(value).append(suffix).toString());
    }
}
