/*
 * Holds the view references of a layout with two LinearLayouts, three TextViews and a
 * RecyclerView; a subclass constructor fills them once from its mapped slot array.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DateRecyclerBaseBinding extends ViewDataBinding {

  public final TextView text1;
  public final TextView text2;
  public final LinearLayout linear1;
  public final RecyclerView recycler;
  public final TextView text3;
  public final LinearLayout linear2;
  public DateRecyclerBaseBinding(Object bindingComponent, View root, TextView text1
      ,TextView text2 ,LinearLayout linear1 ,RecyclerView recycler ,TextView text3 
      ,LinearLayout linear2 
      ) {
    // Passes 0 here, while the bases that also hold included bindings pass 1 or 2, one for each
    // included binding.
    super(0, root, bindingComponent);
    this.text1 = text1;
    this.text2 = text2;
    this.linear1 = linear1;
    this.recycler = recycler;
    this.text3 = text3;
    this.linear2 = linear2;
  }
}
