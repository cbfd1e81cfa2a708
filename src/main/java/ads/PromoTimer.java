package ads;

import androidx.fragment.app.FragmentActivity;

import app.adapter.CategoryImageAdapter;

/**
 * Kept by the contest screen for a premium match: holds the screen and its category listener for
 * the promo. There is no ad service to run a promo, so it shows nothing and unlocks nothing.
 */
public final class PromoTimer {
    public final FragmentActivity activity;
    public final CategoryImageAdapter.ClickListener listener;

    /**
     * The constructor only keeps the two references; no timer starts, and the listener is never
     * called here.
     */
    public PromoTimer(FragmentActivity activity, CategoryImageAdapter.ClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
