/*
 * Keeps final references to the views of a player card: an RRRImageView, the main LinearLayout,
 * the name, perfor and type texts, and a next icon. ListFormBinding extends it, maps these views
 * from its layout and passes them to this constructor, which stores them after building the
 * ViewDataBinding base with a count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.view.RRRImageView;

public abstract class AbstractPlayerCardBinding
  extends ViewDataBinding
{
  public final RRRImageView image;
  public final LinearLayout mainLinear;
  public final TextView name;
  public final ImageView next;
  public final TextView perfor;
  public final TextView type;
  
  public AbstractPlayerCardBinding(Object bindingComponent, View root, RRRImageView image, LinearLayout mainLinear, TextView name, ImageView next, TextView perfor, TextView type)
  {
    super(0, root, bindingComponent);
    this.image = image;
    this.mainLinear = mainLinear;
    this.name = name;
    this.next = next;
    this.perfor = perfor;
    this.type = type;
  }
}
