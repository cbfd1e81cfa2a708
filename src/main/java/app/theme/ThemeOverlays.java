package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lorvatro.my.team.R;

/**
 * Applies the view's materialThemeOverlay to a context and then re-applies the view's own theme
 * attribute on top of it.
 */
public final class ThemeOverlays {

    public static final int[] themeAttrs = new int[] {
        android.R.attr.theme,
        R.attr.theme
    };

    public static final int[] overlayAttrs = new int[] {
        R.attr.materialThemeOverlay
    };

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr,
                                          int defStyleRes) {
        int overlayResId;
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        overlayResId = a.getResourceId(0, 0);
        a.recycle();
        // The overlay has already been applied if the context is a ContextThemeWrapper carrying
        // this same resource id.
        boolean overlayApplied =
            context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == overlayResId;

        // This returns the context unchanged when no overlay is set, or when this exact overlay is
        // already applied, so nothing gets wrapped twice.
        if (overlayResId == 0 || overlayApplied) {
          return context;
        }

        Context overlay = new ContextThemeWrapper(context, overlayResId);

        TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttrs);
        // Index 0 is android:theme and index 1 is the app theme, matching the order in themeAttrs.
        int themeResId = themeA.getResourceId(0, 0);
        int appCompatThemeResId = themeA.getResourceId(1, 0);
        themeA.recycle();

        // android:theme takes precedence, and the app theme is used only when it is absent.
        if (themeResId == 0) {
          themeResId = appCompatThemeResId;
        }
        if (themeResId != 0) {
          // Have a theme id from the view attributes, so re-apply the theme values on top of the
          // overlay context's theme.
          overlay.getTheme().applyStyle(themeResId, true);
        }
        return overlay;
    }
}
