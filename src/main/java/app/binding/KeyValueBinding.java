/*
 * Exposes a key TextView, a value TextView and their LinearLayout as public final fields;
 * KeyValueBindingImpl fills them from the views with ids key, value and main_linear.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KeyValueBinding extends ViewDataBinding {


    public final TextView keyText;
    public final LinearLayout mainLayout;
    public final TextView valueText;


    public KeyValueBinding(Object bindingComponent, View root, TextView keyText, LinearLayout mainLayout, TextView valueText) {
        super(0, root, bindingComponent);
        this.keyText = keyText;
        this.mainLayout = mainLayout;
        this.valueText = valueText;
    }

}
