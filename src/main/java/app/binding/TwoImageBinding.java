/*
 * Holds two ImageView references, each final and set once by a subclass constructor; it passes 0
 * to ViewDataBinding and has no included binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

  public final ImageView firstImage;
  public final ImageView secondImage;
  public TwoImageBinding(Object bindingComponent, View root, ImageView firstImage
      ,ImageView secondImage
      ) {
    super(0, root, bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
