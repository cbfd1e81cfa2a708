/*
 * Holds typed references to a screen with tabs, a RecyclerView, a text view and a LinearLayout,
 * plus two included layouts as ProgressImageBinding and FrameBinding. RecyclerScreenBindingImpl
 * supplies them, and this constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

  public final ProgressImageBinding viewLoader;
  public final FrameBinding listAd;
  public final LinearLayout rootLinear;
  public final TextView noDataText;
  public final RecyclerView recyclerView;
  public final LinearLayout tabLinear;

  public RecyclerScreenBinding(Object _bindingComponent, View _root,
      ProgressImageBinding viewLoader, FrameBinding listAd, LinearLayout rootLinear,
      TextView noDataText, RecyclerView recyclerView, LinearLayout tabLinear) {
    // Passes 2 here, as the other screen bindings that carry two included bindings do.
    super(2, _root, _bindingComponent);
    this.viewLoader = viewLoader;
    this.listAd = listAd;
    this.rootLinear = rootLinear;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.tabLinear = tabLinear;
  }
}
