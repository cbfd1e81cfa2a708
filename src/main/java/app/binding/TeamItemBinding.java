/*
 * Holds typed references to a team row: two images named icon and last, a LinearLayout, and name
 * and role text views. TeamItemBindingImpl supplies them, and the constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TeamItemBinding extends ViewDataBinding {

  public final ImageView icon;
  public final ImageView last;
  public final LinearLayout mainLinear;
  public final TextView name;
  public final TextView role;

  public TeamItemBinding(Object _bindingComponent, View _root, ImageView icon, ImageView last,
      LinearLayout mainLinear, TextView name, TextView role) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.last = last;
    this.mainLinear = mainLinear;
    this.name = name;
    this.role = role;
  }
}
