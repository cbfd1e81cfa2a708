/*
 * Holds a single FrameLayout that a subclass sets once; other bases use this type to hold an
 * included layout's binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout frame;
  public FrameBinding(Object bindingComponent, View root, FrameLayout frame
      ) {
    super(0, root, bindingComponent);
    this.frame = frame;
  }
}
