/*
 * Exposes a FrameLayout and an ImageView from one layout as public final fields for a concrete
 * subclass to fill; it has no nested bindings and passes 0 to the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {


    public final FrameLayout frameLayout;
    public final ImageView imageView;


    public ImageFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout, ImageView imageView) {
        super(0, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

}
