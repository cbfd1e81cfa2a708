/*
 * Holds the LinearLayout, three ImageViews and two TextViews of a match row; each field is final
 * and assigned once from the subclass's mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MatchResultBaseBinding extends ViewDataBinding {

  public final LinearLayout linear;
  public final ImageView image1;
  public final ImageView image2;
  public final ImageView image3;
  public final TextView text1;
  public final TextView text2;
  public MatchResultBaseBinding(Object bindingComponent, View root, LinearLayout linear
      ,ImageView image1 ,ImageView image2 ,ImageView image3 ,TextView text1 
      ,TextView text2 
      ) {
    // Passes 0 to ViewDataBinding; this base holds no included binding.
    super(0, root, bindingComponent);
    this.linear = linear;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.text1 = text1;
    this.text2 = text2;
  }
}
