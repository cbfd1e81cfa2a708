/*
 * Keeps a final reference to a layout's FrameLayout, assigned once in the constructor and read
 * directly by callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout container;

    public FrameLayoutBinding(Object binding, View root, FrameLayout container) {
        super(0, root, binding);

        this.container = container;
    }

}// End of class.
