/*
 * Exposes one ImageView as a public final field for a subclass binding to fill; HomeBinding holds
 * an instance of this type as loaderBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {


    public final ImageView imageView;


    public ProgressImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }

}
