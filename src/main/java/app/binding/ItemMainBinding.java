/*
 * Abstract binding that holds seven view references for one item: an image, two LinearLayouts and
 * four TextViews. All are final, assigned once by the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMainBinding extends ViewDataBinding {

    public final ImageView image;

    public final LinearLayout mainLinear;

    public final LinearLayout otherLinear;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    /**
     * Arguments arrive in the order the subclass casts them from its mapBindings array, so any
     * change to this order must be mirrored there.
     */
    public ItemMainBinding(Object _bindingComponent, View _root, ImageView image, LinearLayout mainLinear, LinearLayout otherLinear, TextView text1, TextView text2, TextView text3, TextView text4) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.mainLinear = mainLinear;
        this.otherLinear = otherLinear;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
