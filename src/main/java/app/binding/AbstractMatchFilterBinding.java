/*
 * Holds typed references to the views of a match filter screen: a toolbar with a title, a back
 * icon, and clear, apply, filter and reset texts, plus a spinner, two RecyclerViews, and empty and
 * footer texts, all inside a FrameLayout. Because the class is abstract, it is built through a
 * subclass constructor that finds these views and passes them in. Each view is then kept in a
 * final field, so callers reach it without a findViewById lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.view.RRRToolbar;
import com.lorvatro.my.team.view.spinner.JazzySpinner;

public abstract class AbstractMatchFilterBinding
  extends ViewDataBinding
{
  public final TextView applyText;
  public final ImageView backIcon;
  public final TextView clearText;
  public final TextView emptyText;
  public final TextView filterText;
  public final FrameLayout frameLayout;
  public final TextView footerText;
  public final RecyclerView listView;
  public final TextView resetText;
  public final RecyclerView secondListView;
  public final JazzySpinner spinner;
  public final TextView titleText;
  public final RRRToolbar toolbar;
  
  public AbstractMatchFilterBinding(Object bindingComponent, View root, FrameLayout frameLayout, TextView titleText, RRRToolbar toolbar, ImageView backIcon, TextView clearText, TextView applyText, TextView filterText, TextView resetText, JazzySpinner spinner, RecyclerView listView, RecyclerView secondListView, TextView emptyText, TextView footerText)
  {
    // The views are stored only after the ViewDataBinding base constructor runs, which receives 0
    // as its count argument along with the root view and the binding component.
    super(0, root, bindingComponent);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.clearText = clearText;
    this.applyText = applyText;
    this.filterText = filterText;
    this.resetText = resetText;
    this.spinner = spinner;
    this.listView = listView;
    this.secondListView = secondListView;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }
}
