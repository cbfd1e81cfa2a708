/*
 * Holds typed references to the frame, image and two text views of an image-and-tag item. The
 * constructor only stores what it is given, and ImageTagItemBindingImpl supplies these views from
 * its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTagItemBinding extends ViewDataBinding {

  public final FrameLayout frame;
  public final ImageView image;
  public final TextView name;
  public final TextView tag;

  public ImageTagItemBinding(Object _bindingComponent, View _root, FrameLayout frame,
      ImageView image, TextView name, TextView tag) {
    super(0, _root, _bindingComponent);
    this.frame = frame;
    this.image = image;
    this.name = name;
    this.tag = tag;
  }
}
