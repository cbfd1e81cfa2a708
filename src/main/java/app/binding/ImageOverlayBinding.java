/*
 * Exposes a FrameLayout and two ImageViews as public final fields; ImagePreviewBindingImpl fills
 * them, giving leftImage the view with id close and rightImage the view with id img.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {


    public final FrameLayout frameLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;


    public ImageOverlayBinding(Object bindingComponent, View root, FrameLayout frameLayout,
                               ImageView leftImage, ImageView rightImage) {
        super(0, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

}
