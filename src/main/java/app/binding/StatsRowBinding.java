/*
 * Stores three ImageViews, a LinearLayout and a TextView as final fields, set once by the
 * constructor. No data is bound here; callers read and update the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a stats row layout.
 */
public abstract class StatsRowBinding extends ViewDataBinding {

    public final ImageView bottomItemIcon;
    public final ImageView firstItemIcon;
    public final LinearLayout mainLinear;
    public final ImageView secondItemIcon;
    public final TextView statText;

    /**
     * The three icons come first, in the order first, second, bottom, which differs from the order
     * of the field declarations.
     */
    public StatsRowBinding(Object binding, View root, ImageView firstItemIcon, ImageView secondItemIcon, ImageView bottomItemIcon, LinearLayout mainLinear, TextView statText) {
        super(0, root, binding);

        this.firstItemIcon = firstItemIcon;
        this.secondItemIcon = secondItemIcon;
        this.bottomItemIcon = bottomItemIcon;
        this.mainLinear = mainLinear;
        this.statText = statText;
    }

}// End of class.
