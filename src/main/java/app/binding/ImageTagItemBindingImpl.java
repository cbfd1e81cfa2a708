/*
 * Builds an ImageTagItemBinding from an inflated item view. The static table maps view IDs to
 * array slots, the public constructor has mapBindings fill a six-slot array, and the private one
 * hands slots 2 to 5 to the parent and registers itself on the view. dirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it because the class
 * binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class ImageTagItemBindingImpl extends ImageTagItemBinding  {

  /**
   * Keys are view IDs and values are slots in the mapped array; slot 0, the root, is not listed.
   */
  public static final SparseIntArray viewsWithIds;
  /**
   * The initial -1 is replaced with 1 by invalidateAll before the constructor returns; any nonzero
   * value means a rebind is pending.
   */
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sViewsWithIds = viewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.frame, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.tag, 5);
  }

  public ImageTagItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private ImageTagItemBindingImpl(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, (FrameLayout) bindings[2], (ImageView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5]);
    LinearLayout rootLinear = (LinearLayout) bindings[0];
    rootLinear.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
