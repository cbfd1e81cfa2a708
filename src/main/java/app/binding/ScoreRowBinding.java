/*
 * Exposes an ImageView, a FrameLayout, a LinearLayout and two TextViews as public final fields,
 * set once from the constructor; MatchLockBindingImpl fills them from its mapped slots. It has no
 * nested bindings and passes 0 to the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreRowBinding extends ViewDataBinding {


    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final LinearLayout linearLayout;
    public final TextView valueText;


    public ScoreRowBinding(Object bindingComponent, View root, ImageView imageView, FrameLayout frameLayout,
                           TextView titleText, LinearLayout linearLayout, TextView valueText) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.valueText = valueText;
    }

}
