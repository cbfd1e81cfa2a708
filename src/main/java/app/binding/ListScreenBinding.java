/*
 * Holds typed references to a list screen: a toolbar, header, tab, bottom and footer containers, a
 * RecyclerView, a text view and a frame. It also holds two included layouts as their own
 * ProgressImageBinding and FrameBinding rather than as plain views. The constructor stores
 * everything without checks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.view.RRRToolbar;

public abstract class ListScreenBinding extends ViewDataBinding {

  public final FrameLayout frame;
  public final RRRToolbar toolbar;
  public final LinearLayout headerLinear;
  public final ProgressImageBinding viewLoader;
  public final FrameBinding listAd;
  public final LinearLayout tabLinear;
  public final TextView noDataText;
  public final RecyclerView recyclerView;
  public final LinearLayout bottomLinear;
  public final LinearLayout footerLinear;

  public ListScreenBinding(Object _bindingComponent, View _root, FrameLayout frame,
      RRRToolbar toolbar, LinearLayout headerLinear, ProgressImageBinding viewLoader,
      FrameBinding listAd, LinearLayout tabLinear, TextView noDataText, RecyclerView recyclerView,
      LinearLayout bottomLinear, LinearLayout footerLinear) {
    // Passes 2 as the first ViewDataBinding argument, as the other screen bindings that carry two
    // included bindings do; the item bindings pass 0.
    super(2, _root, _bindingComponent);
    this.frame = frame;
    this.toolbar = toolbar;
    this.headerLinear = headerLinear;
    this.viewLoader = viewLoader;
    this.listAd = listAd;
    this.tabLinear = tabLinear;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.bottomLinear = bottomLinear;
    this.footerLinear = footerLinear;
  }
}
