/*
 * Holds typed references to a screen built around a NestedScrollView, with a top LinearLayout, a
 * LinearLayout named addView, a text view and a root LinearLayout. It also holds two included
 * layouts as ProgressImageBinding and FrameBinding. The constructor only stores them for
 * ScrollListScreenBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollListScreenBinding extends ViewDataBinding {

  public final LinearLayout addView;
  public final ProgressImageBinding viewLoader;
  public final FrameBinding listAd;
  public final LinearLayout rootLinear;
  public final TextView noDataText;
  public final NestedScrollView scrollLayout;
  public final LinearLayout topLinear;

  public ScrollListScreenBinding(Object _bindingComponent, View _root, LinearLayout addView,
      ProgressImageBinding viewLoader, FrameBinding listAd, LinearLayout rootLinear,
      TextView noDataText, NestedScrollView scrollLayout, LinearLayout topLinear) {
    // Passes 2, like the other screen bindings that carry two included bindings.
    super(2, _root, _bindingComponent);
    this.addView = addView;
    this.viewLoader = viewLoader;
    this.listAd = listAd;
    this.rootLinear = rootLinear;
    this.noDataText = noDataText;
    this.scrollLayout = scrollLayout;
    this.topLinear = topLinear;
  }
}
