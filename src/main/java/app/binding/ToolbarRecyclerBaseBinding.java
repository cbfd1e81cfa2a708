/*
 * Holds the views of a toolbar screen with a RecyclerView, plus the bindings of two included
 * layouts: a ProgressImageBinding and a FrameBinding. A subclass constructor sets each final field
 * once, and the two included bindings are objects with their own state, not views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.view.RRRToolbar;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {

  public final FrameLayout frame;
  public final RRRToolbar toolbar;
  public final ImageView image;
  public final ProgressImageBinding loader;
  public final FrameBinding adBinding;
  public final LinearLayout linear;
  public final TextView text;
  public final RecyclerView recycler;
  public final LinearLayout linear2;
  public ToolbarRecyclerBaseBinding(Object bindingComponent, View root, FrameLayout frame
      ,RRRToolbar toolbar ,ImageView image ,ProgressImageBinding loader ,FrameBinding adBinding 
      ,LinearLayout linear ,TextView text ,RecyclerView recycler ,LinearLayout linear2 
      ) {
    // Passes 2, while the bases with no included binding pass 0 and the one with a single included
    // binding passes 1.
    super(2, root, bindingComponent);
    this.frame = frame;
    this.toolbar = toolbar;
    this.image = image;
    this.loader = loader;
    this.adBinding = adBinding;
    this.linear = linear;
    this.text = text;
    this.recycler = recycler;
    this.linear2 = linear2;
  }
}
