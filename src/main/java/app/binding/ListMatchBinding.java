/*
 * Holds typed references to the views of one match row: a title, a date and a status, an icon, a
 * name text and a score for each of two sides, and an image named vsLiti. MatchItemBindingImpl
 * supplies them, and the constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListMatchBinding extends ViewDataBinding {

  public final TextView date;
  public final LinearLayout mainLinear;
  public final TextView status;
  public final ImageView t1Icon;
  public final TextView t1Score;
  public final TextView t1Text;
  public final ImageView t2Icon;
  public final TextView t2Score;
  public final TextView t2Text;
  public final TextView title;
  public final ImageView vsLiti;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
   * must pass its slots in exactly this sequence.
   */
  public ListMatchBinding(Object _bindingComponent, View _root, TextView date,
      LinearLayout mainLinear, TextView status, ImageView t1Icon, TextView t1Score,
      TextView t1Text, ImageView t2Icon, TextView t2Score, TextView t2Text, TextView title,
      ImageView vsLiti) {
    super(0, _root, _bindingComponent);
    this.date = date;
    this.mainLinear = mainLinear;
    this.status = status;
    this.t1Icon = t1Icon;
    this.t1Score = t1Score;
    this.t1Text = t1Text;
    this.t2Icon = t2Icon;
    this.t2Score = t2Score;
    this.t2Text = t2Text;
    this.title = title;
    this.vsLiti = vsLiti;
  }
}
