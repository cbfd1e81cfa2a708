/*
 * Builds a RecyclerScreenBinding from an inflated screen. The static tables place each include and
 * ID in a nine-slot array, and the private constructor casts six slots into the parent, links both
 * child bindings back and clears the root tags. Pending state spans dirtyFlags and both children,
 * which invalidateAll, hasPendingBindings and executeBindings each visit, loader first and ad
 * second.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;

public final class RecyclerScreenBindingImpl extends RecyclerScreenBinding  {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewsWithIds;
  static {
    // The view_loader include lives in slot 0's view (the root) and is stored at slot 2; list_ad
    // lives in slot 1's view (rootLinear) and is stored at slot 3.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    String[] loaderLayouts = new String[]{"view_loader"};
    int[] indexes = new int[]{2};
    int[] layoutIds = new int[]{R.layout.view_loader};
    includedLayouts.setIncludes(0, loaderLayouts, indexes, layoutIds);
    String[] adLayouts = new String[]{"list_ad"};
    indexes = new int[]{3};
    layoutIds = new int[]{R.layout.list_ad};
    includedLayouts.setIncludes(1, adLayouts, indexes, layoutIds);
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tab_linear, 4);
    viewsWithIds.put(R.id.heading_linear, 5);
    viewsWithIds.put(R.id.pager, 6);
    viewsWithIds.put(R.id.recyclerview, 7);
    viewsWithIds.put(R.id.no_data_text, 8);
  }
  public long dirtyFlags = -1L;

  public RecyclerScreenBindingImpl(androidx.databinding.DataBindingComponent component,
      View view) {
    this(component, view,
        ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private RecyclerScreenBindingImpl(androidx.databinding.DataBindingComponent component,
      View view, Object[] bindings) {
    // Slot 1 has no ID entry, yet it becomes rootLinear as the parent of the list_ad include.
    super(component, view, (ProgressImageBinding) bindings[2], (FrameBinding) bindings[3],
        (LinearLayout) bindings[1], (TextView) bindings[8], (RecyclerView) bindings[7],
        (LinearLayout) bindings[4]);
    // Link the included bindings back to this one.
    if (this.viewLoader != null) {
      this.viewLoader.mContainingBinding = this;
    }
    LinearLayout rootView = (LinearLayout) bindings[0];
    rootView.setTag(null);
    if (this.listAd != null) {
      this.listAd.mContainingBinding = this;
    }
    this.rootLinear.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // Expects both includes to exist; if either child binding is null, these calls throw, as do
    // those in the two methods below.
    this.viewLoader.executePendingBindings();
    this.listAd.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.viewLoader.hasPendingBindings()) {
      return true;
    } else if (this.listAd.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks this binding with 4, then invalidates each child, so all three report pending until
      // the next executeBindings.
      this.dirtyFlags = 4L;
    }
    this.viewLoader.invalidateAll();
    this.listAd.invalidateAll();
    requestRebind();
  }
}
