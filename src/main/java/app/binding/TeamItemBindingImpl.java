/*
 * Builds a TeamItemBinding from an inflated row. mapBindings fills a seven-slot array from the ID
 * table, and the private constructor passes slots 2, 6, 1, 4 and 5 to the parent in its parameter
 * order and clears the root tag. invalidateAll then marks the binding dirty. dirtyFlags is its
 * only state, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvatro.my.team.R;

public final class TeamItemBindingImpl extends TeamItemBinding  {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sViewsWithIds = viewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_linear, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.name_linear, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.role, 5);
    sViewsWithIds.put(R.id.last, 6);
  }

  public TeamItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    // The size 7 is one more than the highest slot (6, for last), so every listed ID has room in
    // the array.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private TeamItemBindingImpl(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, (ImageView) bindings[2], (ImageView) bindings[6],
        (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
    // Slot 0, the root, has its tag cleared, and the binding is stored on the inflated view under
    // R.id.dataBinding so DataBindingUtil.getBinding can find it.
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
