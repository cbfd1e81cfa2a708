package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a stats row layout; the three icons arrive as unnamed ImageView parameters.
 */
public abstract class StatsRowBinding extends ViewDataBinding {

    public final ImageView bottomItemIcon;
    public final ImageView firstItemIcon;
    public final LinearLayout mainLinear;
    public final ImageView secondItemIcon;
    public final TextView statText;

    /**
     * Parameters map positionally: imageView to firstItemIcon, imageView2 to secondItemIcon,
     * imageView3 to bottomItemIcon.
     */
    public StatsRowBinding(Object binding, View root, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout mainLinear, TextView statText) {
        super(0, root, binding);

        this.firstItemIcon = imageView;
        this.secondItemIcon = imageView2;
        this.bottomItemIcon = imageView3;
        this.mainLinear = mainLinear;
        this.statText = statText;
    }

}// End of class.
