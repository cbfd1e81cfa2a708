/*
 * Exposes the views of a squad screen through final fields: a squad title, two country selectors
 * each made of a LinearLayout, a name text and an arrow icon, an info text, an add-view container,
 * an image, and the FrameBinding of an included list_ad layout. SquadBinding extends it, resolves
 * the views and the included binding, and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSquadBinding
  extends ViewDataBinding
{
  public final LinearLayout addView;
  public final TextView infoText;
  public final ImageView liti1;
  public final FrameBinding listAdBinding;
  public final ImageView oneCountryArrow;
  public final LinearLayout oneCountryLinear;
  public final TextView oneCountryName;
  public final TextView squadText;
  public final ImageView twoCountryArrow;
  public final LinearLayout twoCountryLinear;
  public final TextView twoCountryName;
  
  public AbstractSquadBinding(Object bindingComponent, View root, LinearLayout addView, TextView infoText, ImageView liti1, FrameBinding listAdBinding, ImageView oneCountryArrow, LinearLayout oneCountryLinear, TextView oneCountryName, TextView squadText, ImageView twoCountryArrow, LinearLayout twoCountryLinear, TextView twoCountryName)
  {
    // Unlike the other binding bases in these files, it passes 1 rather than 0 as the first base
    // constructor argument, and it is the only one that holds a nested binding, listAdBinding.
    super(1, root, bindingComponent);
    this.addView = addView;
    this.infoText = infoText;
    this.liti1 = liti1;
    this.listAdBinding = listAdBinding;
    this.oneCountryArrow = oneCountryArrow;
    this.oneCountryLinear = oneCountryLinear;
    this.oneCountryName = oneCountryName;
    this.squadText = squadText;
    this.twoCountryArrow = twoCountryArrow;
    this.twoCountryLinear = twoCountryLinear;
    this.twoCountryName = twoCountryName;
  }
}
